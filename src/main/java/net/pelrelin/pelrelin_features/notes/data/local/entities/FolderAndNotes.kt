/*
 * Groups one FolderEntity with a list of NoteEntity values, which may be empty.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

data class FolderAndNotes(
    val folder: FolderEntity,
    val notes: List<NoteEntity>
)
