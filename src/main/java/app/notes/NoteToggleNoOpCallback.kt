/*
 * Stateless singleton for a note-and-flag toggle callback; it ignores both the note and the
 * checked value and changes no state.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Пустой обработчик переключения заметки.
 */
public object NoteToggleNoOpCallback : (Note, Boolean) -> Unit {

    private fun ignoreNoteToggle(note: Note, checked: Boolean) {
        // Do nothing
    }

    override fun invoke(note: Note, checked: Boolean) {
        ignoreNoteToggle(note, checked)
    }
}
