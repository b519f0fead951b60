/*
 * Carries one folder's text, status flags, optional dates and note and task counts.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * Flags and dates lack defaults, so every construction must supply them.
 */
data class FolderDetailsResponse(
    var id: String = "",
    var title: String = "",
    var description: String? = "",
    var completed: Boolean,
    var archived: Boolean,
    var favorite: Boolean,
    var startDate: Date?,
    var deadlineDate: Date?,
    var notesCount: Int = 0,
    var notesCompletedCount: Int = 0,
    var tasksCount: Int = 0,
    var tasksCompletedCount: Int = 0
)
