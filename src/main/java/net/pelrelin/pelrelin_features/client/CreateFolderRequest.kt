/*
 * Holds a folder's id and title; both are required non-null strings.
 */
package net.pelrelin.pelrelin_features.client

data class CreateFolderRequest(
    var id: String,
    var title: String
)
