/*
 * Composable body that lists the notes attached to a task. It converts the task's cards into view
 * items and hands them to BuildNotesListDefault, together with the navigator and the sync
 * manager's number format. NoOpNoteAction fills the final callback slot, so that action does
 * nothing.
 */
package app.tasks2

import app.main.MainViewModel
import app.notes.BuildNotesListDefault
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard
import net.pelrelin.pelrelin_features.client.toView
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * task is nullable here but must be non-null by the time the body runs.
 */
internal class NotesCardContent(
    private val task: Task?,
    private val viewModel: MainViewModel,
    private val navigator: NavHostController
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1544210354, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.buildTaskEasyEditScreen.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:269)"
                )
            }
            // Throws NullPointerException if task is null; the task is read as a BaseCard only to
            // reach its cards.
            val card: BaseCard = task!!
            val cards = card.cards
            // A null card list becomes an empty list, so the notes list renders with no items.
            val notes = cards?.toView() ?: emptyList()
            // numberFormat must be non-null too, because it is asserted with !! when passed below.
            val format = viewModel.syncManager.numberFormat
            val screenHost = navigator
            BuildNotesListDefault(
                notes, true, 0, screenHost, false, null, null, null, false, format!!, null, NoOpNoteAction,
                composer, 1073745976, 48, 1524
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
