/*
 * Pairs a label with every note linked to it.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class LabelWithNotes(
    @Embedded
    val label: LabelEntity,
    @Relation(
        parentColumn = "labelId",
        entityColumn = "noteId",
        associateBy = Junction(NotesLabelsRef::class)
    )
    val notes: List<NoteEntity>
)
