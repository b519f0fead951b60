/*
 * Every field has a default; cost is stored as a String, and unit and groupId are read-only.
 */
package net.pelrelin.vp.db.entity

import java.util.Date

data class PriceItemEntity (
    var id: Int = 0,
    var priceId: Int = 0,
    var name: String = "",
    var createdDate: Date = Date(),
    var cost: String = "",
    val unit: Int = 0,
    val groupId: Int = 0,

)
