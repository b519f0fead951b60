/*
 * Opens a note as a document through the view model, passing the note's guid and the navigation
 * controller.
 */
package app.notes

import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteShareAction(
    private val viewModel: MainViewModel,
    private val screen: NavHostController
) : (Note) -> Unit {
    fun acceptLegacy(note: Note): Unit {
        // Only the guid is taken from the note.
        this.viewModel.openDocument(note.guid, this.screen)
    }

    @Override
    public override fun invoke(p1: Note): Unit {
        this.acceptLegacy(p1)
    }

}
