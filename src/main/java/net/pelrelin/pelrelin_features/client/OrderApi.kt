/*
 * Represents one order as mutable, nullable fields on top of BaseRecord, and lets callers filter
 * orders with a free-text query matched against most of those fields.
 */
package net.pelrelin.pelrelin_features.client

import jp.BaseRecord
import java.util.Date
import java.util.Locale

/**
 * All fields default to null except isExpired, which starts as false.
 */
data class OrderApi(
    var gId: String? = null,
    var customerEmail: String? = null,
    var resourceId: String? = null,
    var sku: String? = null,
    var expires: Date? = null,
    var isExpired: Boolean? = false,
    var expiresInDays: Int? = null,
    var status: Int? = null,
    var paid: Boolean? = null,
    var provider: String? = null,
    var providerPaymentId: String? = null,
    var commentPrivate: String? = null,
    var commentPublic: String? = null,
    var price: Double? = null
) : BaseRecord() {

    // Case-insensitive match of the query against the text fields and the price.
    fun containsText(searchRequest: String): Boolean {
        // Locale.ROOT keeps lowercasing the same whatever the default locale is, and an empty
        // query matches any order that has at least one non-null searched field.
        val query = searchRequest.lowercase(Locale.ROOT)

        return gId?.lowercase(Locale.ROOT)?.contains(query) == true ||
            customerEmail?.lowercase(Locale.ROOT)?.contains(query) == true ||
            resourceId?.lowercase(Locale.ROOT)?.contains(query) == true ||
            sku?.lowercase(Locale.ROOT)?.contains(query) == true ||
            provider?.lowercase(Locale.ROOT)?.contains(query) == true ||
            providerPaymentId?.lowercase(Locale.ROOT)?.contains(query) == true ||
            commentPrivate?.lowercase(Locale.ROOT)?.contains(query) == true ||
            commentPublic?.lowercase(Locale.ROOT)?.contains(query) == true ||
            price?.toString()?.contains(query) == true
    }
}
