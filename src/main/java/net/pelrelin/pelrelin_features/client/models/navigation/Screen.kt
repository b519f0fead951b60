/*
 * Immutable screen description grouping its default action and its menu item lists.
 */
package net.pelrelin.pelrelin_features.client.models.navigation

/**
 * Only gId lacks a default, so every construction must supply it.
 */
data class Screen (
        val defaultAction: MenuItem = MenuItem(),
        val actions: List<MenuItem> = ArrayList(),
        val created: String = "",
        val gId: String,
        val id: Int = -1,
        val lastUpdated: String = "",
        val menu: List<MenuItem> = ArrayList(),
        val otherMenu: List<MenuItem> = ArrayList()
)
