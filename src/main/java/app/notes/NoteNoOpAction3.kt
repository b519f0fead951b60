/*
 * A stateless Note callback that accepts any note and ignores it.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction3 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
