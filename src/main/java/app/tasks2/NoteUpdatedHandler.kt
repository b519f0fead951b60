/*
 * Forwards an updated note, with the navigation host, to the shared updateNote function.
 */
package app.tasks2

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteUpdatedHandler(
    private val host: NavHostController,
) {
    fun handle(it: Note) {
        updateNote(host, it)
    }
}
