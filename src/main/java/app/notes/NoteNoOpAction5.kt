/*
 * A Note callback singleton whose invoke body is empty, so calls have no effect.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction5 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
