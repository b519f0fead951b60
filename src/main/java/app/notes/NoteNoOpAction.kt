/*
 * A shared singleton Note callback that ignores its argument and does nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
