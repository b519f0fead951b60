/*
 * Defines the Room table for notes: text content, optional dates and picture link, a folder
 * reference, and archived, favorite, completed and soft-deleted flags.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = NoteEntity.TABLE_NAME,
)
data class NoteEntity(
    @PrimaryKey(autoGenerate = true)
    var noteId: Long = 0L,
    @ColumnInfo(defaultValue = "")
    var gId: String = "",
    @ColumnInfo(index = true, defaultValue = "0")
    var folderId: Long = 0L,
    @ColumnInfo(defaultValue = "")
    var title: String = "",
    @ColumnInfo(defaultValue = "")
    var text: String = "",
    @ColumnInfo(defaultValue = "")
    var publicationDate: Date? = null,
    @ColumnInfo(defaultValue = "")
    var linkPicture: String? = null,
    @ColumnInfo(defaultValue = "")
    var createdDate: Date = Date(),
    @ColumnInfo(defaultValue = "")
    var updatedDate: Date = Date(),
    @ColumnInfo(defaultValue = "")
    var startDate: Date? = null,
    @ColumnInfo(defaultValue = "")
    var deadlineDate: Date? = null,
    @ColumnInfo(defaultValue = "0")
    var archived: Boolean,
    @ColumnInfo(defaultValue = "0")
    var favorite: Boolean,
    @ColumnInfo(defaultValue = "0")
    var completed: Boolean,
    @ColumnInfo(defaultValue = "0")
    var softDeleted: Boolean
) {
    companion object {
        const val TABLE_NAME = "notes"
    }
}
