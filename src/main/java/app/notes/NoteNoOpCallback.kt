/*
 * Singleton note callback that ignores its argument, for places that require a handler but need no
 * action.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Пустой обработчик заметки.
 */
public object NoteNoOpCallback : (Note) -> Unit {

    private fun ignoreNote(note: Note) {
        // Do nothing
    }

    override fun invoke(note: Note) {
        ignoreNote(note)
    }
}
