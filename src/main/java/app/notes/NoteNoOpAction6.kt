/*
 * A stateless object that accepts a Note and deliberately does nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction6 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
