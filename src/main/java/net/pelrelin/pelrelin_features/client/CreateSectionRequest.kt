/*
 * Request model for a new section; every field is mutable and nullable, with no defaults.
 */
package net.pelrelin.pelrelin_features.client

data class CreateSectionRequest(
    var id: String?,
    var title: String?,
    var entityId: String?,
    var folderId: String?,
)
