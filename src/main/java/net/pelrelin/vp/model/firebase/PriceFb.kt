/*
 * Copies price settings from a PriceView into a Firebase-side record and attaches an owner; both
 * methods change and return this, so they chain as PriceFb().from(view).fromOwner(uid).
 */
package net.pelrelin.vp.model.firebase

import net.pelrelin.vp.model.view.PriceView

data class PriceFb(override var id: Int = 0,
                   override var gId: String = "",
                   var name: String = "",
                   var unit: Int = 0,
                   var calculation: Int = 0,
                   var value: Double = 0.0,
                   var autoFill: Boolean = false,
                   var count: Int = 0,
                   var groupId: Int = 0) : IBaseFb() {

    /**
     * Unlike the OrderFb mappings, this one also copies id, while count is not among the copied
     * fields.
     */
    fun from(price: PriceView): PriceFb {
        this.id = price.id
        this.gId = price.gId
        this.name = price.name
        this.unit = price.unit
        this.calculation = price.calculation
        this.value = price.value
        this.autoFill = price.autoFill
        this.groupId = price.groupId

        return this
    }

    fun fromOwner(uId: String): PriceFb {
        this.ownerId = uId
        this.roles["owner"] = uId

        return this
    }

}
