/*
 * Pairs one NoteEntity with one FolderEntity so both travel as a single value.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

data class FolderAndNote(
    val note: NoteEntity,
    val folder: FolderEntity
)
