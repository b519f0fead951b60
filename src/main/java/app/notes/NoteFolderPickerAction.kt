/*
 * Opens the folder picker for a note, but only while the view model's audio player reports that it
 * is available.
 */
package app.notes

import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteFolderPickerAction(
    private val viewModel: MainViewModel,
    private val screen: NavHostController
) : (Note) -> Unit {
    fun acceptLegacy(note: Note): Unit {
        // When the value is false, nothing happens; for guid abc the route is
        // folders_picker_menu/?guid=abc&typeEntity=note.
        if (this.viewModel.audioPlayer.isAvailable().value as Boolean) {
            this.screen.navigate(
                "folders_picker_menu/?guid=" + note.guid.toString() + "&typeEntity=note"
            )
        }
    }

    @Override
    public override fun invoke(p1: Note): Unit {
        this.acceptLegacy(p1)
    }

}
