/*
 * A shared no-op Note handler that performs no work when invoked.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction4 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
