/*
 * Suspending action holding a view model and a note; invoking it looks the note up by guid and
 * passes the held note to exportNote when the lookup succeeds.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class ExportNoteCoroutine(
    private val viewModel: MainViewModel,
    private val note: Note
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Export only if the note still exists
        if (viewModel.findNote(note.guid) != null) {
            viewModel.exportNote(note)
        }
    }
}
