/*
 * A no-op Note handler kept as one shared object instance.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction9 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
