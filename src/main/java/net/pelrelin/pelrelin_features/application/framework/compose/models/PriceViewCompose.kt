/*
 * Holds a price row for display and search. One of three from overloads fills it from a PriceView,
 * a PriceEntity or a FeatureApi and returns the same instance for chaining. compare checks field
 * equality, valueHuman renders the value, and containsText matches a search string against the
 * base item and then the name, value and count.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models

import java.text.NumberFormat
import java.util.Locale

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import net.pelrelin.pelrelin_features.client.models.features.FeatureApi
import net.pelrelin.vp.db.entity.PriceEntity
import net.pelrelin.vp.model.view.PriceView

class PriceViewCompose(var currencyFormatter: NumberFormat? = null) : BaseItem() {
    var name: String = ""
    var unit: Int = 0
    var count: Int = 0
    var calculation: Int = 0
    var value: Double = 0.0
    var firstCost: Double = 0.0
    var autoFill: Boolean = false
    var groupId: Int = 0

    @JvmName("from")
    fun from(
        price: PriceView,
        currencyFormatter: NumberFormat? = null
    ): PriceViewCompose {
        this.id = price.id.toLong()
        // A formatter passed here replaces the one from the constructor; null keeps the current one.
        this.currencyFormatter = currencyFormatter ?: this.currencyFormatter
        this.gId = price.gId
        this.name = price.name
        this.description = price.description
        this.unit = price.unit
        this.calculation = price.calculation
        this.value = price.value
        this.firstCost = price.firstCost
        this.autoFill = price.autoFill
        this.groupId = price.groupId
        return this
    }

    /**
     * Unlike the PriceView overload, this copies no description and leaves currencyFormatter
     * untouched.
     */
    @JvmName("from")
    fun from(
        price: PriceEntity,
    ): PriceViewCompose {
        this.id = price.id.toLong()
        this.gId = price.gId
        this.name = price.name
        this.unit = price.unit
        this.calculation = price.calculation
        this.value = price.value
        this.firstCost = price.firstCost
        this.autoFill = price.autoFill
        this.groupId = price.groupId
        return this
    }

    @JvmName("from")
    fun from(featureApi: FeatureApi): PriceViewCompose {
        gId = featureApi.guid
        name = featureApi.title
        value = featureApi.price
        return this
    }

    /**
     * count, description and currencyFormatter are not compared, so two items that differ only in
     * those still compare equal.
     */
    fun compare(value: PriceViewCompose): Boolean {
        return (this.id == value.id
                && this.gId == value.gId
                && this.name == value.name
                && this.unit == value.unit
                && this.calculation == value.calculation
                && this.value == value.value
                && this.firstCost == value.firstCost
                && this.autoFill == value.autoFill
                && this.groupId == value.groupId
                )
    }

    /**
     * Without a formatter the value falls back to Double.toString: 12.5 gives "12.5" and 1200.0
     * gives "1200.0".
     */
    val valueHuman
        get() = currencyFormatter?.let {
            it.format(value)
        } ?: value.toString()

    /**
     * Both sides are lowercased with Locale.ROOT and tested as substrings. Value and count are
     * matched in their toString form, so "1200" finds a value of 1200.0 while "1,200" does not.
     */
    override fun containsText(searchRequest: String): Boolean {
        if (super.containsText(searchRequest)) return true
        if (this.name.lowercase(Locale.ROOT).contains(searchRequest.lowercase(Locale.ROOT)))
            return true
        if (
            this.value
                .toString()
                .lowercase(Locale.ROOT)
                .contains(searchRequest.lowercase(Locale.ROOT))
        )
            return true
        if (
            this.count
                .toString()
                .lowercase(Locale.ROOT)
                .contains(searchRequest.lowercase(Locale.ROOT))
        )
            return true
        return false
    }
}
