/*
 * Carries one measurement's fields, giving every property a default. The two from overloads copy
 * matching fields from a MeasurementEntity or a MeasurementItem into this same instance, and
 * fromOwner fills the owner fields. Each of these returns this, so the calls chain, for example
 * from(item).fromOwner(uId).
 */
package net.pelrelin.vp.model.firebase

import net.pelrelin.vp.db.entity.MeasurementEntity
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.model.MeasurementItem

data class MeasurementFb(
    var id: Int = 0,
    var gId: String = "",
    var orderId: String = "",
    var name: String? = null,
    var wallType: Int = 0,
    var comment: String? = null,
    var area: Int = 0,
    var perimeter: Int = 0,
    var shapes: List<MyLine>? = null,
    var diagonals: List<MyLine>? = null,
    var ownerId: String = "",
    //role name -> user id
    var roles: MutableMap<String, String> = mutableMapOf()
) {
    /**
     * Overwrites the copied fields on this instance; ownerId and roles are left as they were.
     */
    fun from(item: MeasurementEntity): MeasurementFb {
        id = item.id
        gId = item.gId
        orderId = item.orderId.toString()
        name = item.name
        wallType = item.wallType
        comment = item.comment
        area = item.area
        perimeter = item.perimeter
        shapes = item.shapes
        diagonals = item.diagonals
        return this
    }

    /**
     * Stores uId both as ownerId and under the "owner" key of roles; calling again replaces both.
     */
    fun fromOwner(uId: String): MeasurementFb {
        ownerId = uId
        roles["owner"] = uId
        return this
    }

    fun from(item: MeasurementItem): MeasurementFb {
        id = item.id
        gId = item.gId
        orderId = item.orderId.toString()
        name = item.name
        wallType = item.wallType
        comment = item.comment
        area = item.area
        perimeter = item.perimeter
        shapes = item.shapes
        diagonals = item.diagonals
        return this
    }
}
