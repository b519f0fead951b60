package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Пустой обработчик нажатия на заметку.
 */
public object NoteNoOpHandler : (Note) -> Unit {

    private fun ignoreNoteClick(note: Note) {
        // Do nothing
    }

    /**
     * Tapping a note here has no effect.
     */
    override fun invoke(note: Note) {
        ignoreNoteClick(note)
    }
}
