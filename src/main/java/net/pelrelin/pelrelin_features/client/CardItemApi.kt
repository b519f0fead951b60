/*
 * Holds a line item tied to a card and a product by id, with every field mutable and null by
 * default so partial data fits.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * Equality and copy compare all fourteen fields, revision and both timestamps included.
 */
data class CardItemApi(
    var id: String? = null,

    var sku: String? = null,

    var title: String? = null,

    var description: String? = null,

    var price: Double? = null,

    var type: Int? = null,

    var unit: Int? = null,

    var calculation: Int? = null,

    var count: Double? = null,

    var cardId: String? = null,

    var productId: String? = null,

    var revision: Int? = null,

    var created: Date? = null,

    var lastUpdated: Date? = null,
)
