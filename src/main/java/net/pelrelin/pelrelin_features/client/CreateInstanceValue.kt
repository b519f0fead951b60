/*
 * Pairs an attribute id with its value; both default to empty strings.
 */
package net.pelrelin.pelrelin_features.client

data class CreateInstanceValue(
    var attributeId: String = "",
    var instanceValue: String = ""
)
