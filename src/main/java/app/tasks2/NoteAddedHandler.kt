/*
 * Forwards a newly added note, with the navigation host, to the shared addNote function.
 */
package app.tasks2

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteAddedHandler(
    private val host: NavHostController,
) {
    fun handle(it: Note) {
        addNote(host, it)
    }
}
