package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Accepts a Note and ignores it; invoking it has no effect.
 */
internal object NoteNoOpCallback : (Note) -> Unit {
    override fun invoke(it: Note) { /* no-op */ }
}
