/*
 * Supplies a note-click callback that ignores every note it receives.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoOpNoteListenerD {
    fun onNoteClick(note: Note): Unit {
        // Callback intentionally empty
    }
}
