/*
 * Holds a note's editable fields as mutable properties, each with a default, so an empty instance
 * can be built and then filled field by field; it has no logic of its own.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi

/**
 * Equality, hashCode and copy cover every property. createdDate and updatedDate default to the
 * moment of construction. labels starts as an empty list but attachments starts as null, so code
 * that reads them must handle both cases.
 */
data class EditNoteRequest(

    var localId: Long = 0,
    var id: String = "",
    var body: String = "",
    var folderId: String? = null,
    var sectionId: String? = null,
    var publicationDate: Date? = null,
    var linkPicture: String? = null,
    var createdDate: Date = Date(),
    var updatedDate: Date = Date(),
    var startDate: Date? = null,
    var deadlineDate: Date? = null,
    var archived: Boolean = false,
    var favorite: Boolean = false,
    var completed: Boolean = false,
    var softDeleted: Boolean = false,
    var budget: Double = 0.0,
    var timePlanned: Int = 0,
    var labels: MutableList<LabelDto>? = ArrayList<LabelDto>(),
    var attributes: List<AttributeApi> = ArrayList<AttributeApi>(),
    var attachments: MutableList<Attachment>? = null,

    //Пользовательские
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
    var commentPublic: String? = null
)
