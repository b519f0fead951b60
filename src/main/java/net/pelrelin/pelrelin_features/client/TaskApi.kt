/*
 * Holds one task as a mutable record with its text, flags, dates, owner, folder placement and
 * nested people, subtasks, notes, comments, labels and attributes, extending BaseRecord.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

import jp.BaseRecord

import net.pelrelin.pelrelin_features.client.models.features.AttributeApi

/**
 * Every property has a default, so a no-argument instance can be built and then filled field by
 * field. The tasks property nests TaskApi inside itself, and labels is the only nullable
 * MutableList.
 */
data class TaskApi (
    var id: Int=0,
    var guid: String? = "",
    var title: String = "",
    var body: String = "",
    var isDone: Boolean = false,
    var priority: Int = 0,
    var urgency: Int = 0,
    var archived: Boolean=false,
    var favorite: Boolean=false,
    var softDeleted: Boolean=false,
    var startDate: Date? = null,
    var deadlineDate: Date? = null,
    var ownerId: String = "",
    var folderGuid: String? = null,
    var folderName: String?=null,
    var sectionId: String? = null,
    var budget: Double? = null,
    var timePlanned: Int? = null,
    var contacts: List<PeopleApi> = mutableListOf(),
    var tasks: List<TaskApi> = mutableListOf(),
    var cards: List<NoteApi> = mutableListOf(),
    var comments: List<CommentApi> = mutableListOf(),
    var labels: MutableList<LabelDto>? =mutableListOf(),
    var attributes: List<AttributeApi> = mutableListOf()
) : BaseRecord()
