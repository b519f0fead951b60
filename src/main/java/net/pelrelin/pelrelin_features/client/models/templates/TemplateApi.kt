/*
 * Holds one template's id, title, description and content, plus nullable, mutable creation and
 * update dates.
 */
package net.pelrelin.pelrelin_features.client.models.templates

import java.util.Date

data class TemplateApi(
    val id: String,
    val title: String,
    val description: String,
    val content: String,
    var created: Date? = null,
    var lastUpdated: Date? = null
)
