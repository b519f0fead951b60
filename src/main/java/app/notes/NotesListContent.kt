/*
 * Builds a section's notes list in a full-width column and wires each list callback to a small
 * action object built from the same host, view model, section and context. Selecting a note opens
 * its editor, and long-pressing opens its actions menu. Plain clicks are ignored. Adding opens the
 * note editor for this section. The budget totals header is passed in as the list's bottom
 * content.
 */
package app.notes

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.main.MainViewModel
import x4.z_2
import java.text.NumberFormat

internal class NotesListContent(
    private val list: List<Note>,
    private val format: NumberFormat,
    private val host: z_2,
    private val viewModel: MainViewModel,
    private val section: Section,
    private val context: Context,
    private val showBudget: Boolean
) {
    @Composable
    fun Content(padding: PaddingValues): Unit {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The same list feeds both the rows and the totals, so the totals always cover exactly
            // the notes shown.
            NotesList(
                list = list,
                onNoteSelected = NoteSelectAction(
                    host = host
                )::onNoteSelected,
                onNoteClick = NoOpNoteClickListener::onNoteClick,
                onNoteLongPress = NoteLongPressAction(host = host)::onNoteLongPress,
                addNote = SaveSectionNoteAction(
                    viewModel = viewModel,
                    section = section,
                    host = host,
                    context = context
                )::saveSectionNote,
                bottomContent = {
                    BudgetTotalsContent(
                        showBudget = showBudget,
                        format = format,
                        notes = list
                    ).Content()
                },
                format = format
            )
        }
    }
}
