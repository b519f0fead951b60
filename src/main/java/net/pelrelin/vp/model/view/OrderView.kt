/*
 * Flattens an OrderItem into a mutable record of customer, money, size, address, date and status
 * fields, and derives values from them. fromOrderItem fills the fields first and can attach a
 * NumberFormat. getAmountHuman and getProfitHuman read that formatter, while the cost, margin and
 * text-search methods read only the copied fields.
 */
package net.pelrelin.vp.model.view

import jp.BaseRecord
import money.format.PercentMath
import net.pelrelin.vp.model.OrderItem
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class OrderView : BaseRecord() {

    var customerName: String? = null
    var customerNumber: String? = null
    var amount: Double = 0.0
    var profit: Double = 0.0
    var description: String? = null
    var area: Double = 0.0
    var perimeter: Double = 0.0
    var id: Int = 0
    var gId = ""
    var customerId = ""
    var city: String? = null
    var street: String? = null
    var entrance: String? = null
    var house: String? = null
    var apartment: String? = null
    var storey: String? = null

    var measurementDate: Date? = null
    var installationDate: Date? = null
    var status: Int = 0
    // utils data
    private var currencyFormatter: NumberFormat? = null

    /**
     * Cost is what remains after profit: amount 1200.0 with profit 300.0 gives 900.0.
     */
    fun calcFirstCost(): Double {
        return amount - profit
    }

    /**
     * Profit as a percent of amount, passed through PercentMath.round2; profit 50.0 on amount
     * 200.0 gives 25.0. A zero or negative amount is replaced by 1.0 to avoid dividing by it, so
     * profit 50.0 then yields 5000.0.
     */
    fun calcMarginalityPercent(): Double {
        return PercentMath.round2(
                (profit / (if (amount > 0) amount else 1.0)) * 100
        )
    }

    /**
     * Case-insensitive substring match against the text fields and the toString form of the four
     * numbers, where a null text field never matches. Numbers match in Double form, so amount
     * 1500.0 matches "500" or ".0". An empty request always returns true, since every amount
     * string contains it.
     */
    @Suppress("DEPRECATION_ERROR")
    fun containsText(searchRequest: String): Boolean {
        return customerName?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
                || customerNumber?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
                || amount.toString().toLowerCase(Locale.ROOT).contains(searchRequest.toLowerCase(Locale.ROOT))
                || profit.toString().toLowerCase(Locale.ROOT).contains(searchRequest.toLowerCase(Locale.ROOT))
                || description?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
                || area.toString().toLowerCase(Locale.ROOT).contains(searchRequest.toLowerCase(Locale.ROOT))
                || perimeter.toString().toLowerCase(Locale.ROOT).contains(searchRequest.toLowerCase(Locale.ROOT))
                || city?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
                || street?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
                || entrance?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
                || house?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
                || apartment?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
                 || storey?.toLowerCase(Locale.ROOT)?.contains(searchRequest.toLowerCase(Locale.ROOT)) == true
    }

    /**
     * Copies each field from the item and returns this for chaining; customerId becomes its string
     * form and total goes into amount.
     */
    fun fromOrderItem(it: OrderItem, currencyFormatter: NumberFormat? = null): OrderView {
        this.currencyFormatter = currencyFormatter
        id = it.id
        gId = it.gId
        status = it.status
        customerId = it.customerId.toString()
        customerName = it.customerName
        customerNumber = it.customerNumber
        amount = it.total
        profit = it.profit
        installationDate = it.installationDate
        measurementDate = it.measurementDate
        description = it.description
        area = it.area
        perimeter = it.perimeter
        city = it.city
        street = it.street
        entrance = it.entrance
        house = it.house
        apartment = it.apartment
        storey = it.storey
        return this
    }


    /**
     * Uses the formatter given to fromOrderItem, else Double.toString, so 1500.0 shows as
     * "1500.0".
     */
    fun getAmountHuman(): String {
        return currencyFormatter?.format(amount) ?: amount.toString()
    }

    fun getProfitHuman(): String {
        return currencyFormatter?.format(profit) ?: profit.toString()
    }
}
