/*
 * A Note callback object whose invoke discards the note and returns Unit.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction10 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
