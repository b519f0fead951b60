/*
 * Holds the fields for creating a note in one mutable data class, and each property has a default,
 * so an instance can be built with no arguments and then filled in by name or by assignment.
 */
package net.pelrelin.pelrelin_features.client

import net.pelrelin.pelrelin_features.client.models.features.AttributeApi
import java.util.Date

/**
 * createdDate and updatedDate take the time at which the instance is constructed. labels and
 * attributes start as empty lists, but attachments starts as null, so readers must handle both
 * null and empty. The generated copy is shallow and shares the same lists and Date objects.
 */
data class CreateNoteRequest (
    var noteId : Long = 0,
    var guid: String = "",
    var localFolderId: Long = 0,
    var folderId : String? = null,
    var sectionId : String? = null,
    var title : String = "",
    var text : String = "",
    var publicationDate : Date? = null,
    var linkPicture : String? = null,
    var createdDate : Date = Date(),
    var updatedDate : Date = Date(),
    var startDate : Date? = null,
    var deadlineDate : Date? = null,
    var archived : Boolean = false,
    var favorite : Boolean = false,
    var completed : Boolean = false,
    var softDeleted : Boolean = false,
    var budget : Double = 0.0,
    var timePlanned : Int = 0,
    var forUserId : String? = null,
    var attachments : List<Attachment>? = null,
    var labels: List<LabelDto>? = ArrayList(),
    var attributes : List<AttributeApi> = ArrayList(),
    var customerEmail: String? = null,
    var resourceId: String? = null,
    var sku: String? = null,
    var expires: Date? = null,
    var isExpired: Boolean? = false,
    var expiresInDays: Int? = null,
    var status: Int? = null,
    var paid: Boolean? = null,
    var provider: String? = null,
    var providerPaymentId: String? = null,
    var commentPrivate: String? = null,
    var commentPublic: String? = null,
    )
