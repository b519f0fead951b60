/*
 * Composes the note edit body by handing the note, screen host, view model and context to
 * buildTasksWidgetPublic. It keeps no state of its own, so each call simply recomposes that
 * widget.
 */
package app.notes

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import app.navigation.ScreenHost

/**
 * Content for note edit screen - from [buildNoteEditScreen] context.
 */
internal class NoteEditContent(
    private val note: Note,
    private val screenHost: ScreenHost,
    private val viewModel: MainViewModel,
    private val context: Context
) {
    @Composable
    fun content() {
        buildTasksWidgetPublic(note, screenHost, viewModel, context)
    }
}
