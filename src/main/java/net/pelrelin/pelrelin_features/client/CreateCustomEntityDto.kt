/*
 * Holds a custom entity's id, title, description and nullable parent id.
 */
package net.pelrelin.pelrelin_features.client

data class CreateCustomEntityDto(
    var id: String,
    var title: String,
    var description: String,
    var parentId: String?,
)
