package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Join table for the many-to-many link between notes and labels. The composite key allows each
 * pair only once.
 */
@Keep
@Entity(
    tableName = NotesLabelsRef.TABLE_NAME, primaryKeys = ["labelId", "noteId"],
)
data class NotesLabelsRef(
    @ColumnInfo(index = true)
    var noteId: Long = 0L,
    @ColumnInfo(index = true)
    var labelId: Long = 0L,
) {
    companion object {
        const val TABLE_NAME = "notes_labels"
    }
}
