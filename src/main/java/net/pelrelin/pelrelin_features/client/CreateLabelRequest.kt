/*
 * Holds label fields; id and key are nullable, and the others are required.
 */
package net.pelrelin.pelrelin_features.client

data class CreateLabelRequest(
    var id: String?,
    var key: String?,
    var name: String,
    var description: String,
    var usedInEntities: List<String>
)
