/*
 * Wraps one ActiveNavigationScheme, defaulting to an empty scheme.
 */
package net.pelrelin.pelrelin_features.client.models.navigation

data class NavigationScheme (
        val activeNavigationScheme: ActiveNavigationScheme = ActiveNavigationScheme()
)
