/*
 * Maps an order from either the local OrderItem model or the OrderView display model into a
 * Firebase-side record, then stamps ownership on it. Both from overloads overwrite the order
 * fields in place and return the same instance, so a caller can chain them with fromOwner, for
 * example OrderFb().from(item).fromOwner(uid). The owner id and roles map belong to IBaseFb, and
 * in this class only fromOwner sets them.
 */
package net.pelrelin.vp.model.firebase

import net.pelrelin.vp.model.OrderItem
import net.pelrelin.vp.model.view.OrderView
import java.util.Date

data class OrderFb(override var id: Int = 0,
                   override var gId: String = "",
                   var status: Int = 0,
                   var customerId: String = "",
                   var customerName: String? = null,
                   var customerNumber: String? = null,
                   var amount: String? = "",
                   var installationDate: Date? = null,
                   var measurementDate: Date? = null,
                   var area: Double = 0.0,
                   var perimeter: Double = 0.0,
                   var city: String? = null,
                   var street: String? = null,
                   var entrance: String? = null,
                   var house: String? = null,
                   var apartment: String? = null,
                   var storey: String? = null,
                   var published: Boolean = false) : IBaseFb() {

    /**
     * Copies fields from an OrderItem into this instance, converting customerId to a string with
     * toString and storing total under amount as its string form.
     */
    fun from(order: OrderItem): OrderFb {
        this.gId = order.gId
        this.status = order.status
        this.customerId = order.customerId.toString()
        this.customerName = order.customerName
        this.customerNumber = order.customerNumber
        this.amount = order.total.toString()

        this.installationDate = order.installationDate
        this.measurementDate = order.measurementDate
        this.area = order.area
        this.perimeter = order.perimeter

        this.city = order.city
        this.street = order.street
        this.entrance = order.entrance
        this.house = order.house
        this.apartment = order.apartment
        this.storey = order.storey

        return this
    }

    /**
     * Writes the same uid both to ownerId and to the "owner" entry of roles, so a second call
     * replaces the earlier owner entry.
     */
    fun fromOwner(uId: String): OrderFb {
        this.ownerId = uId
        this.roles["owner"] = uId

        return this
    }

    /**
     * Same mapping as the OrderItem overload, except customerId is already a string here and
     * amount comes from the view's amount via toString.
     */
    fun from(order: OrderView): OrderFb {
        this.gId = order.gId
        this.status = order.status
        this.customerId = order.customerId
        this.customerName = order.customerName
        this.customerNumber = order.customerNumber
        this.amount = order.amount.toString()

        this.installationDate = order.installationDate
        this.measurementDate = order.measurementDate
        this.area = order.area
        this.perimeter = order.perimeter

        this.city = order.city
        this.street = order.street
        this.entrance = order.entrance
        this.house = order.house
        this.apartment = order.apartment
        this.storey = order.storey

        return this
    }

}
