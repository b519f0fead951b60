/*
 * Holds the inputs for a person's edit screen and renders them by handing everything to buildBody.
 * The constructor gathers the person, its attributes and sections, call logs, a number formatter
 * and callbacks for actions on the person and on its tasks, notes and comments. render works out
 * four lock flags from the view model's audio player when it runs. It forwards those flags with
 * the stored values in one fixed positional order.
 */
package app.compose.people

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.model.CallLogItem
import java.text.NumberFormat
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * viewModel may be null; then all four lock flags come out false, and the null view model itself
 * is still passed on to buildBody.
 */
class PersonEditContent(
    private val viewModel: MainViewModel?,
    private val person: PeopleApi,
    private val attributes: List<Attribute>,
    private val sections: List<Section>,
    private val onCopyPhoneNumber: (PeopleApi) -> Unit,
    private val onCopyEmail: (PeopleApi) -> Unit,
    private val onDeletePerson: (PeopleApi) -> Unit,
    private val callLogs: List<CallLogItem>,
    private val numberFormat: NumberFormat,
    private val onTaskOpen: (Task) -> Unit,
    private val onTaskComplete: (Task) -> Unit,
    private val onTaskDelete: (Task) -> Unit,
    private val onTaskPhoneCall: (PeopleApi) -> Unit,
    private val onNoteOpen: (Note) -> Unit,
    private val onNoteComplete: (Note) -> Unit,
    private val onNoteDelete: (Note) -> Unit,
    private val onAppendContent: (PeopleApi) -> Unit,
    private val onAddTask: (PeopleApi) -> Unit,
    private val onCommentOpen: (CommentApi) -> Unit,
    private val onCommentDelete: (CommentApi) -> Unit,
) {
    @Composable
    public fun render() {
        // A flag is true only when its lock state is present and not set
        buildBody(
            person,
            attributes,
            sections,
            onCopyPhoneNumber,
            onCopyEmail,
            onDeletePerson,
            viewModel?.audioPlayer?.nameLocked?.value == false,
            viewModel?.audioPlayer?.phoneLocked?.value == false,
            viewModel?.audioPlayer?.emailLocked?.value == false,
            viewModel?.audioPlayer?.commentLocked?.value == false,
            viewModel,
            callLogs,
            numberFormat,
            onTaskOpen,
            onTaskComplete,
            onTaskDelete,
            onTaskPhoneCall,
            onNoteOpen,
            onNoteComplete,
            onNoteDelete,
            onAppendContent,
            onAddTask,
            onCommentOpen,
            onCommentDelete
        )
    }
}
