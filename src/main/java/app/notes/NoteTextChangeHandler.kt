/*
 * Applies each text edit to both the field state and the note's text.
 */
package app.notes

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Обновляет состояние поля и текст заметки.
 */
public class NoteTextChangeHandler(private val note: Note, private val folderState: MutableState<String>) : (String) -> Unit {

    public fun onTextChanged(text: String) {
        // The field state is updated first, so the text field shows the new value on the next
        // recomposition.
        setFolderState(folderState, text)
        // note.text takes the raw argument, not a value read back from the state.
        note.text = text
    }

    override fun invoke(text: String) {
        onTextChanged(text)
    }
}
