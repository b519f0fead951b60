/*
 * Passes a tapped note to the screen host, which opens the note's detail view.
 */
package app.compose.people

import app.navigation.ScreenHost
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteDeleteAction(private val screenHost: ScreenHost) : (Note) -> Unit {
    override fun invoke(p1: Note) {
        screenHost.openNoteDetail(p1)
    }
}
