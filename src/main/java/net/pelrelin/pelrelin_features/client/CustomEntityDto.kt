/*
 * Mutable entity record in which every field has a default, so it can be built without arguments.
 */
package net.pelrelin.pelrelin_features.client

data class CustomEntityDto(
    var id: String = "",
    var title: String = "",
    var description: String? = "",
    var isSystem: Boolean = false
)
