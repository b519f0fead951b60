/*
 * Note callback that ignores the note it gets, for required handler slots.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

object NoteNoOpCallback : Function1<Note, Unit> {
    override fun invoke(p1: Note) {}
}
