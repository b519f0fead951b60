package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room table for labels; labelId 0 lets Room assign the key on insert. Date columns need a type
 * converter registered on the database, since Room cannot store Date itself.
 */
@Entity(tableName = LabelEntity.TABLE_NAME)
data class LabelEntity(
    @PrimaryKey(autoGenerate = true)
    var labelId: Long = 0L,
    @ColumnInfo(defaultValue = "")
    var gId: String = "",
    @ColumnInfo(defaultValue = "")
    var title: String = "",
    @ColumnInfo(defaultValue = "")
    var createdDate: Date = Date(),
    @ColumnInfo(defaultValue = "")
    var updatedDate: Date = Date(),
    @ColumnInfo(defaultValue = "0")
    var archived: Boolean = false,
    @ColumnInfo(defaultValue = "0")
    var softDeleted: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "labels"
    }
}
