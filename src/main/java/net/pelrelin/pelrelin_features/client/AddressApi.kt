/*
 * Holds one address: a fixed guid plus editable, nullable address parts.
 */
package net.pelrelin.pelrelin_features.client

data class AddressApi(
    val guid: String,

    var country: String?,
    var region: String?,
    var city: String?,
    var street: String?,
    var house: String?,
    var room: String?,
    var level: String?,
)
