/*
 * Holds a comment's fields and searches its body ignoring case.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date
import java.util.Locale

data class CommentApi(var id: String?, var created: Date? = null, var lastUpdated: Date? = null,
                      var body: String? = null, var entityId: Long? = null, var entityGuid: String? = null) {

    fun containsText(searchRequest: String): Boolean {
        val lowerCaseComment = body?.lowercase(Locale.ROOT)
        // A null body gives false; Locale.ROOT keeps lowercasing independent of the device locale.
        return lowerCaseComment?.contains(searchRequest.lowercase(Locale.ROOT)) ?: false
    }
}
