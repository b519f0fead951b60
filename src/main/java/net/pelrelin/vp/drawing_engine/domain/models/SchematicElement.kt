package net.pelrelin.vp.drawing_engine.domain.models

/**
 * An element placed on the plan: its number and its kind.
 */
abstract class SchematicElement(val id: Int, val type: SchematicElementType)

/**
 * An element drawn along a line.
 */
open class LineSchematicElement(id: Int, val line: MyLine, type: SchematicElementType = SchematicElementType.LINE) :
    SchematicElement(id, type)

class LightLineSchematicElement(id: Int, line: MyLine) : LineSchematicElement(id, line, SchematicElementType.LIGHT_LINE)

class CeilingCorniceSchematicElement(id: Int, line: MyLine) :
    LineSchematicElement(id, line, SchematicElementType.CEILING_CORNICE)
