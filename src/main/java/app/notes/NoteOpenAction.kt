/*
 * Opens the entity note screen through the view model, whatever note is passed in.
 */
package app.notes

import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteOpenAction(
    private val viewModel: MainViewModel,
    private val screen: NavHostController
) : (Note) -> Unit {
    /**
     * The note argument is not used; only the captured controller reaches openEntityNote.
     */
    fun acceptLegacy(note: Note): Unit {
        this.viewModel.openEntityNote(this.screen)
    }

    @Override
    public override fun invoke(p1: Note): Unit {
        this.acceptLegacy(p1)
    }

}
