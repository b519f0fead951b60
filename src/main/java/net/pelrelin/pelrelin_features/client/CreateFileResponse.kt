/*
 * Wraps a single nullable guid, so readers must handle a missing value.
 */
package net.pelrelin.pelrelin_features.client

data class CreateFileResponse(
    var guid: String?
)
