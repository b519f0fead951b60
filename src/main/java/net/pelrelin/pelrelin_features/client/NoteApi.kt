/*
 * Holds one note as a mutable record: its text, owner, status flags, folder placement, planning
 * figures, lists of related items, and optional expiry and payment fields, with BaseRecord as its
 * superclass.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date
import jp.BaseRecord


/**
 * As a data class, equals, hashCode, toString and copy use only these constructor properties, so
 * anything inherited from BaseRecord plays no part in them. The related lists start empty but may
 * be set to null, and cards can hold further NoteApi values. Nothing here ties isExpired or
 * expiresInDays to expires.
 */
data class NoteApi(
    var localId: Int,

    var id: String,
    var title: String,
    var subTitle: String,
    /**Текст заметки*/
    var body: String,
    /**Идентификатор владельца*/
    var ownerId: String,

    var archived: Boolean,
    var favorite: Boolean,
    var completed: Boolean,
    var deadlineDate: Date?,

    /**Идентификатор папки в которой хранится заметка*/
    var folderId: String?,
    /**Имя папки*/
    var folderName: String,
    var sectionId: String?,

    var budget: Double?,
    var timePlanned: Int?,

    var contacts: List<PeopleApi>? = mutableListOf(),
    var tasks: List<TaskApi>? = mutableListOf(),
    var cards: List<NoteApi>? = mutableListOf(),
    var comments: List<CommentApi>? = mutableListOf(),
    var cardItems: List<CardItemApi>? = mutableListOf(),
    var labels: List<LabelDto>? = mutableListOf(),
    var operations: List<OperationApi>? = mutableListOf(),

    var customerEmail: String? = null,
    var resourceId: String? = null,
    var sku: String? = null,

    var expires: Date? = null,
    var isExpired: Boolean? = false,
    var expiresInDays: Int? = null,

    var status: Int? = null,
    var paid: Boolean? = null,
    var provider: String? = null,
    var  providerPaymentId: String? = null,

    var commentPrivate: String? = null,
    var commentPublic: String? = null

) : BaseRecord()
