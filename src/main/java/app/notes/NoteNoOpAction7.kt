/*
 * A shared Note handler that ignores every note it receives.
 */
package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoteNoOpAction7 : Function1<Note, Unit> {
    override fun invoke(it: Note) {}
}
