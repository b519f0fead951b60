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
) {
    // FoldersScreen.kt's previews (app.folders FoldersScreenLambda9, 10) call, from Java, the constructor Kotlin
    // makes for the default arguments (the arguments, a mask whose bit i marks argument i as left to its default, a
    // marker); Kotlin hides that one from Java, so it stands here under the same arguments.
    constructor(
        id: Long, guid: String?, title: String?, description: String?, completed: Boolean, archived: Boolean,
        favorite: Boolean, startDate: Date?, deadlineDate: Date?, notesCount: Int, notesCompletedCount: Int,
        tasksCount: Int, tasksCompletedCount: Int, sections: MutableList<Section>?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0L else id, if (mask and 2 != 0) "" else guid!!, if (mask and 4 != 0) "" else title!!,
        if (mask and 8 != 0) "" else description!!, mask and 16 == 0 && completed, mask and 32 == 0 && archived,
        mask and 64 == 0 && favorite, if (mask and 128 != 0) null else startDate,
        if (mask and 256 != 0) null else deadlineDate, if (mask and 512 != 0) 0 else notesCount,
        if (mask and 1024 != 0) 0 else notesCompletedCount, if (mask and 2048 != 0) 0 else tasksCount,
        if (mask and 4096 != 0) 0 else tasksCompletedCount, if (mask and 8192 != 0) mutableListOf() else sections!!
    )
}
