/*
 * Shared Note callback that discards each note it receives.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoOpNoteConsumer : (Note) -> Unit {
    override fun invoke(note: Note) = Unit
}
