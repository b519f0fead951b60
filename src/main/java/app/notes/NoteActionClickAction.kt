/*
 * Binds one note to a note callback, so the callback can serve as a no-argument click action that
 * passes that same note each time.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Передаёт заметку в действие по нажатию.
 */
public class NoteActionClickAction(private val action: (Note) -> Unit, private val note: Note) : () -> Unit {

    override fun invoke() {
        performNoteAction()
    }

    private fun performNoteAction() {
        action.invoke(note)
    }
}
