/*
 * Holds every input the note edit body may need and, when composed, passes them to one of two body
 * builders. The choice is made by useV2 each time renderContent runs. Only note, format, onNote1
 * and onNote2 reach both builders; every other field is read only in the v2 branch. A caller must
 * still supply all arguments, even for the legacy path.
 */
package app.notes

import androidx.compose.runtime.Composable
import java.text.NumberFormat
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.sections.Section
import screen.ScreenHost
import app.main.MainViewModel

/** Тело экрана правки заметки: v2 или прежняя версия в зависимости от useV2. */
internal class NoteEditBodyContent(
    private val useV2: Boolean,
    private val note: Note,
    private val format: NumberFormat,
    private val attributes: List<Attribute>,
    private val sections: List<Section>,
    private val onNote1: Function1<Note, Unit>,
    private val onNote2: Function1<Note, Unit>,
    private val onNote3: Function1<Note, Unit>,
    private val onNote4: Function1<Note, Unit>,
    private val onNote5: Function1<Note, Unit>,
    private val onComment1: Function1<CommentApi, Unit>,
    private val onComment2: Function1<CommentApi, Unit>,
    private val onText: Function1<String, Unit>,
    private val onTask1: Function1<Task, Unit>,
    private val onTask2: Function1<Task, Unit>,
    private val onTask3: Function1<Task, Unit>,
    private val onNote6: Function1<Note, Unit>,
    private val onPeople1: Function1<PeopleApi, Unit>,
    private val onPeople2: Function1<PeopleApi, Unit>,
    private val onPeople3: Function1<PeopleApi, Unit>,
    private val onNoteFlag: Function2<Note, Boolean, Unit>,
    private val viewModel: MainViewModel,
    private val host: ScreenHost,
    private val option1: Boolean,
    private val option2: Boolean,
    private val option3: Boolean,
) {
    @Composable
    fun renderContent() {
        // useV2 is fixed at construction, so switching body versions needs a new instance.
        if (useV2) {
            // Arguments are positional, so their order must match BuildBodyV2's parameters. The
            // tenth slot gets null and the slot after onNoteFlag gets false, neither taken from
            // this class.
            BuildBodyV2(
                note, format, attributes, sections, onNote1, onNote2, onNote3, onNote4, onNote5,
                null, onComment1, onComment2, onText, onTask1, onTask2, onTask3, onNote6,
                onPeople1, onPeople2, onPeople3, onNoteFlag, false, viewModel, host,
                option1, option2, option3
            )
        } else {
            // On the legacy path, fields such as attributes, sections, viewModel, host and the
            // option flags are dropped.
            BuildBody(note, format, onNote1, onNote2)
        }
    }
}
