/*
 * Data class implementing Price, where each property overrides one from that interface and stays
 * reassignable.
 */
package net.pelrelin.vp.db.entity

import net.pelrelin.vp.drawing_engine.domain.models.SchematicElementType
import net.pelrelin.vp.model.Price

/**
 * There are no defaults, so all ten values must be passed; only the last two accept null.
 */
data class PriceEntity1(
    override var id: Int,
    override var name: String,
    override var unit: Int,
    override var calculation: Int,
    override var value: Double,
    override var autoFill: Boolean,
    override var groupId: Int,
    override var gId: String,
    override var schematicElementType: SchematicElementType?,
    override var colorHexForScheme: String?,
) : Price
