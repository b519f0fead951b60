/*
 * Lays out a Material scaffold for a section's notes. The floating action button slot holds the
 * section action button, and the content slot holds the notes list with optional budget totals.
 * Each constructor value is forwarded unchanged to one or both children. Section, host and context
 * go to both children, so both act on the same section and navigation host.
 */
package app.notes

import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.main.MainViewModel
import x4.z_2
import java.text.NumberFormat

internal class NotesTopBarContent(
    private val showDelete: Boolean,
    private val section: Section,
    private val host: z_2,
    private val context: Context,
    private val notes: List<Note>,
    private val format: NumberFormat,
    private val viewModel: MainViewModel,
    private val showBudget: Boolean
) {
    @Composable
    fun Content(): Unit {
        // The scaffold's inner padding is handed on to the notes list content.
        Scaffold(
            floatingActionButton = {
                SectionActionButton(
                    showDelete = showDelete,
                    section = section,
                    host = host,
                    context = context
                ).Content()
            },
            content = { padding ->
                NotesListContent(
                    list = notes,
                    format = format,
                    host = host,
                    viewModel = viewModel,
                    section = section,
                    context = context,
                    showBudget = showBudget
                ).Content(padding)
            }
        )
    }
}
