/*
 * Accepts a Note and returns without reading it or doing anything.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoOpNoteHandler : Function1<Note, Unit> {
    override fun invoke(it: Note) {
    }
}
