/*
 * Singleton note selection handler that ignores the chosen note, for callers that must supply one
 * but react to nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Пустой обработчик выбора заметки.
 */
public object NoteNoOpListener : (Note) -> Unit {

    private fun ignoreNoteSelect(note: Note) {
        // Do nothing
    }

    override fun invoke(note: Note) {
        ignoreNoteSelect(note)
    }
}
