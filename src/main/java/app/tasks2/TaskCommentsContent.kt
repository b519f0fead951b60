/*
 * Composes a task's comments section. It sorts the task's own comment list in place by creation
 * date, then passes the task id, the guid, the comments and two handlers built from the view model
 * to CommentsSection. Because the sort changes the list on the task, any other reader of that list
 * sees the new order.
 */
package app.tasks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import comments.CommentsSection
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard
import net.pelrelin.pelrelin_features.client.CommentApi
import app.main.MainViewModel

internal class TaskCommentsContent(
    private val task: Task,
    private val viewModel: MainViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Content is emitted unless both the change mask and composer.skipping allow a skip; in
        // that case skipToGroupEnd keeps the earlier output.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1468371793,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.buildTaskEasyEditScreen.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:249)"
                )
            }
            // Newest comments first
            val comments = (task as BaseCard).comments
            if (comments.size > 1) {
                comments.sortWith(CommentDateComparator())
            }
            CommentsSection(
                task.id,
                task.guid,
                task.comments,
                null,
                null,
                null,
                CommentIdHandler(viewModel),
                CommentDeleteHandler(viewModel),
                composer,
                512,
                56,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private class CommentDateComparator : Comparator<CommentApi> {
        override fun compare(o1: CommentApi, o2: CommentApi): Int {
            // The arguments are swapped to give descending order. compareValues ranks null below
            // any date, so a comment with no created date sorts after all dated ones.
            return compareValues(
                o2.created,
                o1.created
            )
        }
    }
}
