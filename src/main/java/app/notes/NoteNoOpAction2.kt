/*
 * A singleton Note handler that leaves the note untouched and does nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction2 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
