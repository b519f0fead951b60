/*
 * A singleton Note callback that returns Unit without touching its argument.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction8 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
