/*
 * Sets "note" as the default, so an omitted argument reads as note.
 */
package app.menu5

import androidx.navigation.NavArgumentBuilder

object NavArgumentNoteDefault {
    fun configureArgument(navArgument: NavArgumentBuilder) {
        navArgument.defaultValue = "note"
    }
}
