/*
 * Keeps the private comment field state and the note's private comment in step on every edit.
 */
package app.notes

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Обновляет состояние приватного комментария и сам комментарий заметки.
 */
public class NoteCommentHandler(private val note: Note, private val commentState: MutableState<String>) : (String) -> Unit {

    public fun onCommentChanged(text: String) {
        // The state is written first because the note's commentPrivate is then read back from it
        // through getCommentPrivateState, rather than taken from text.
        setStateValue(commentState, text)
        note.commentPrivate = getCommentPrivateState(commentState)
    }

    override fun invoke(text: String) {
        onCommentChanged(text)
    }
}
