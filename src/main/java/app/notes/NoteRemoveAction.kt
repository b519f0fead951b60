/*
 * Deletes a note by its guid, then runs the picker's back handling for the given mode and pops a
 * screen off the back stack.
 */
package app.notes

import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteRemoveAction(
    private val viewModel: MainViewModel,
    private val mode: PickerMode,
    private val screen: NavHostController
) : (Note) -> Unit {
    fun acceptLegacy(note: Note): Unit {
        this.viewModel.deleteNote(note.guid)
        handleBackFromPickerPublic(this.mode, this.screen)
        // popBackStack removes the top entry after the picker back handling has run.
        this.screen.popBackStack()
    }

    @Override
    public override fun invoke(p1: Note): Unit {
        this.acceptLegacy(p1)
    }

}
