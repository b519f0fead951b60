package net.pelrelin.vp.drawing_engine.domain.models

/**
 * Kind of element drawn on the plan; value is what the database stores.
 */
enum class SchematicElementType(val value: Int) {
    POINT(0),
    LIGHT_POINT(1),
    LINE(2),
    LIGHT_LINE(3),
    CEILING_CORNICE(4);

    companion object {
        fun from(value: Int): SchematicElementType? = entries.firstOrNull { it.value == value }
    }
}
