/*
 * Passes a tapped note to the screen host, which opens its entry screen.
 */
package app.compose.people

import app.navigation.ScreenHost
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteEditAction(private val screenHost: ScreenHost) : (Note) -> Unit {
    override fun invoke(p1: Note) {
        screenHost.openNoteEntry(p1)
    }
}
