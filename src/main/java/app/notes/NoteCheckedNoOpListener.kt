/*
 * Stateless singleton used wherever a note-and-checked-flag callback is required; it discards both
 * arguments and changes nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Пустой обработчик отметки заметки.
 */
public object NoteCheckedNoOpListener : (Note, Boolean) -> Unit {

    private fun ignoreNoteChecked(note: Note, checked: Boolean) {
        // Do nothing
    }

    override fun invoke(note: Note, checked: Boolean) {
        ignoreNoteChecked(note, checked)
    }
}
