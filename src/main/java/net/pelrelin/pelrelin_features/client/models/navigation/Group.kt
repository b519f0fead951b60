/*
 * Immutable group record; enabledMobileUi defaults to true when not passed.
 */
package net.pelrelin.pelrelin_features.client.models.navigation

data class Group (
    val id: Int,
    val title: String,
    val enabledMobileUi: Boolean = true
)
