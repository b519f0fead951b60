/*
 * Holds one person record as a mutable data class extending BaseRecord, with contact fields,
 * related lists and a label set. containsText does a case-insensitive substring match across four
 * text fields, and addOrDeleteLabel changes the labels list in place, creating it first when it is
 * null.
 */
package net.pelrelin.pelrelin_features.client

import android.util.Log
import jp.BaseRecord
import net.pelrelin.pelrelin_features.client.extensions.toDto
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi
import net.pelrelin.pelrelin_features.client.models.labels.Label
import androidx.compose.ui.graphics.vector.ImageVector
import java.util.Locale

data class PeopleApi(
    var id: Long,
    var name: String?,
    var phoneNumber: String?,
    var eMail: String?,
    var comment: String?,
    var ownerId: String?,
    val icon: ImageVector? = null,
    var guid: String? = null,
    var sectionId: String? = null,
    var sectionName: String? = null,
    var attributes: List<AttributeApi> = ArrayList(),
    var comments: List<CommentApi> = ArrayList(),
    var orders: List<OrderApi>? = ArrayList(),
    var tasks: List<TaskApi> = ArrayList(),
    var cards: List<NoteApi>? = ArrayList(),
    var labels: MutableList<LabelDto>? = ArrayList(),
    var contactIds: List<String> = ArrayList(),
    var cardIds: List<String> = ArrayList(),
    var taskIds: List<String> = ArrayList(),
    var attachments: List<Attachment>? = null,
) : BaseRecord() {
    fun containsText(searchRequest: String): Boolean {
        // Lowercasing both sides with Locale.ROOT keeps matching independent of the device locale;
        // for example, "ANN" matches the name "Joanna".
        val lowerCaseSearchRequest = searchRequest.lowercase(Locale.ROOT)

        // A null field yields null here, and == true turns that into false, so missing fields
        // never match.
        val nameContains = name?.lowercase(Locale.ROOT)?.contains(lowerCaseSearchRequest) == true
        val commentContains = comment?.lowercase(Locale.ROOT)?.contains(lowerCaseSearchRequest) == true
        val phoneNumberContains = phoneNumber?.lowercase(Locale.ROOT)?.contains(lowerCaseSearchRequest) == true
        val eMailContains = eMail?.lowercase(Locale.ROOT)?.contains(lowerCaseSearchRequest) == true

        return nameContains || eMailContains || commentContains || phoneNumberContains
    }

    // Toggles the label: adds it when absent, removes it when already present.
    fun addOrDeleteLabel(label: Label) {
        // Creating the list first means the later !! calls cannot throw.
        if (labels == null)
            labels = mutableListOf()
        // Labels are matched by id only, so a label with the same id but different fields counts
        // as present and is removed.
        val labelForDeletion = labels?.firstOrNull { l -> l.id == label.id  }
        if (labelForDeletion == null) {
            labels!!.add(label.toDto())
            Log.d("Data", "Label added to list")
        } else {
            labels!!.remove(labelForDeletion)
            Log.d("Data", "Label removed from list")
        }

        Log.d("Data", "Labels count: ${labels?.size}")
    }
}
