/*
 * Supplies a note-click callback that ignores the note and returns Unit.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

object NoOpNoteClick {
    fun onNoteClick(it: Note) : Unit = Unit
}
