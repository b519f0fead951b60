/*
 * Composable body that forwards every captured setting and handler, unchanged, to TaskEditContent.
 * All 22 values are fixed when the instance is built, so showing different values needs a new
 * instance. Between optional trace markers it makes that single call, and when composition allows
 * a skip it skips its group instead.
 */
package app.tasks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import java.text.NumberFormat

/**
 * Every handler is nullable and is forwarded as given, so a null here reaches TaskEditContent as
 * null. The note and people handlers also accept a nullable argument, while the task handlers take
 * a non-null Task.
 */
internal class TaskEditBody(
    private val task: Task,
    private val completedOnly: Boolean,
    private val format: NumberFormat?,
    private val onTaskClick: Function1<Task, Unit>?,
    private val onTaskSwipe: Function1<Task, Unit>?,
    private val onTaskLongPress: Function1<Task, Unit>?,
    private val onTaskDelete: Function1<Task, Unit>?,
    private val onTaskEdit: Function1<Task, Unit>?,
    private val onNoteClick: Function1<Note?, Unit>?,
    private val onNoteEdit: Function1<Note?, Unit>?,
    private val onNoteDelete: Function1<Note?, Unit>?,
    private val onTaskShare: Function1<Task, Unit>?,
    private val onPersonClick: Function1<PeopleApi?, Unit>?,
    private val onPersonSelect: Function1<PeopleApi?, Unit>?,
    private val onPersonRemove: Function1<PeopleApi?, Unit>?,
    private val onTaskFlag: Function2<Task, Boolean, Unit>?,
    private val onTaskChange: Function1<Task, Unit>?,
    private val onCommentEdit: Function1<CommentApi, Unit>?,
    private val onCommentDelete: Function1<CommentApi, Unit>?,
    private val showNotes: Boolean,
    private val showPeople: Boolean,
    private val showComments: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when both the change mask and composer.skipping allow it.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    111566465,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.tasks.TaskEditScreen.<anonymous>.<anonymous>.<anonymous> (TaskEasyEditScreen.kt:663)"
                )
            }
            // Arguments are positional and several share a type, such as the Function1<Task, Unit>
            // handlers and the three show flags. Swapping two of them still compiles but sends
            // events or flags to the wrong slot, so this order must match TaskEditContent's
            // parameters.
            TaskEditContent(
                task,
                completedOnly,
                format,
                onTaskClick,
                onTaskSwipe,
                onTaskLongPress,
                onTaskDelete,
                onTaskEdit,
                onNoteClick,
                onNoteEdit,
                onNoteDelete,
                onTaskShare,
                onPersonClick,
                onPersonSelect,
                onPersonRemove,
                onTaskFlag,
                onTaskChange,
                onCommentEdit,
                onCommentDelete,
                showNotes,
                showPeople,
                showComments,
                composer,
                Task.`$stable` or 0x200,
                0,
                0,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
