/*
 * Describes a category: id is read-only and must be passed, and the other fields default to null.
 */
package net.pelrelin.pelrelin_features.client

data class CategoryApi(
    val id: String?,
    var title: String? = null,
    var description: String? = null,
    var iconCss: String? = null,
    var sortOrder: Int? = null,
)
