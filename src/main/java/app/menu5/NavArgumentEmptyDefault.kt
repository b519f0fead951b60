/*
 * Sets an empty string as a navigation argument's default value.
 */
package app.menu5

import androidx.navigation.NavArgumentBuilder

object NavArgumentEmptyDefault {
    fun configureArgument(navArgument: NavArgumentBuilder) {
        navArgument.defaultValue = ""
    }
}
