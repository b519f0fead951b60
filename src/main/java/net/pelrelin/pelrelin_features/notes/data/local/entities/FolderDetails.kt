package net.pelrelin.pelrelin_features.notes.data.local.entities

import java.util.Date
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * All fields are mutable with defaults, so a bare instance has id 0 and empty strings. Each
 * instance gets its own sections list, never shared between instances.
 */
data class FolderDetails(
    var id: Long = 0L,
    var guid: String = "",
    var title: String = "",
    var description: String = "",
    var completed: Boolean = false,
    var archived: Boolean = false,
    var favorite: Boolean = false,
    var startDate: Date? = null,
    var deadlineDate: Date? = null,
    var notesCount: Int = 0,
    var notesCompletedCount: Int = 0,
    var tasksCount: Int = 0,
    var tasksCompletedCount: Int = 0,
    var sections: MutableList<Section> = mutableListOf()
)
