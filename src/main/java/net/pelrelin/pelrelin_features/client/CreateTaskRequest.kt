/*
 * Mutable request model for creating a task, in which every field has a default, so callers can
 * set only what they need.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi

/**
 * Defaults are id -1, empty guid, title and body, and all flags false; labels and attributes start
 * as empty lists, attachments start as null, and labels may also be set to null.
 */
data class CreateTaskRequest(
    var id: Int = -1,
    var guid: String = "",
    var title: String = "",
    var body: String = "",
    var important: Boolean = false,
    var urgent: Boolean = false,
    var isDone: Boolean = false,
    var archived: Boolean = false,
    var favorite: Boolean = false,
    var softDeleted: Boolean = false,
    var startDate: Date? = null,
    var deadlineDate: Date? = null,
    var folderGuid: String? = null,
    var sectionId: String? = null,
    var budget: Double = 0.0,
    var timePlanned: Int = 0,
    var attachments: List<Attachment>? = null,
    var labels: List<LabelDto>? = ArrayList(),
    var attributes: List<AttributeApi> = ArrayList()
)
