/*
 * Mirrors CommentApi without lastUpdated; id lacks a default yet accepts null.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

data class CreateCommentApi(var id: String?, var created: Date? = null, var body: String? = null, var entityId: Long? = null,
                            var entityGuid: String? = null)
