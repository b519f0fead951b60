/*
 * Opens the note captured at construction, by its guid, through the view model and navigation
 * controller.
 */
package app.notes

import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteCommitAction(
    private val viewModel: MainViewModel,
    private val note: Note,
    private val screen: NavHostController
) : (Note) -> Unit {
    /**
     * The argument is ignored, so the captured note's guid is the one that gets opened.
     */
    fun acceptLegacy(it: Note): Unit {
        this.viewModel.openNote(this.note.guid, this.screen)
    }

    @Override
    public override fun invoke(p1: Note): Unit {
        this.acceptLegacy(p1)
    }

}
