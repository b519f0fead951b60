/*
 * Catalog item record whose fields all have defaults; unit, value and groupId are read-only, while
 * the others are mutable.
 */
package net.pelrelin.vp.db.entity

import java.util.Date

data class CatalogItemEntity(
        var id: Int = 0,
        var catalogId: Int = 0,
        var name: String = "",
        var createdDate: Date = Date(),
        var cost: String = "",
        val unit: Int = 0,
        val value: Double = 0.0,
        val groupId: Int = 0){
}
