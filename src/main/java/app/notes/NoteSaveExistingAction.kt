/*
 * Callback that NoteGuidSaveAction hands to editNote for an existing note; it opens the picker for
 * the captured note.
 */
package app.notes

import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteSaveExistingAction(
    private val viewModel: MainViewModel,
    private val note: Note,
    private val screen: NavHostController
) : () -> Unit {
    fun invokeLegacy(): Unit {
        this.viewModel.openPicker(this.note, this.screen)
    }

    override fun invoke(): Unit = this.invokeLegacy()

}
