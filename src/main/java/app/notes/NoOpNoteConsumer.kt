package app.notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

// Note callback that does nothing
object NoOpNoteConsumer : ((Note) -> Unit) {
    /**
     * Ignores the note it receives.
     */
    override fun invoke(p1: Note) = Unit
}
