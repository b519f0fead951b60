package net.pelrelin.pelrelin_features.notes.data.local.entities

import java.util.Date

/**
 * Папка для заметок.
 * Папки могут иметь родительские папки и дочерние.
 */
data class FolderEntity(
    var id: Long = 0,
    var gId: String = "",
    var parentId: Long? = null, // ссылка на родительскую папку (её id)
    var title: String = "",
    var createdDate: Date = Date(),
    var updatedDate: Date = Date(),
    var archived: Boolean = false,
    var favorite: Boolean = false,
    var softDeleted: Boolean = false
) {
    companion object {
        /**
         * Name of the folders table. A null parentId means the folder has no parent, and
         * softDeleted flags a folder without removing its row.
         */
        const val TABLE_NAME = "folders"
    }

}
