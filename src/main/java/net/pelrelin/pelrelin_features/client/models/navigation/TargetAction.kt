/*
 * Immutable action target; pathToAction and type have no defaults and must always be given.
 */
package net.pelrelin.pelrelin_features.client.models.navigation

data class TargetAction (
        val created: String = "",
        val gId: String = "",
         val id: Int = -1,
         val lastUpdated: String = "",
         val pathToAction: String,
         val type: Int)
