/*
 * Pairs a product id with an integer status; they default to an empty string and zero.
 */
package net.pelrelin.pelrelin_features.client

data class ChangeStatusRequest(
    var productGuid: String = "",
    var status: Int = 0
)
