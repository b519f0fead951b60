/*
 * Holds a scheme's screens; every field has a default, so it can be built with no arguments.
 */
package net.pelrelin.pelrelin_features.client.models.navigation

data class ActiveNavigationScheme (
        val created: String = "",
        val gId: String = "",
         val id: Int  = -1,
         val lastUpdated: String = "",
        val screens: List<Screen> = ArrayList()
)
