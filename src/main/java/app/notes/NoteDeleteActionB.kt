/*
 * Has the same shape as NoteDeleteActionA: invoking it passes the captured controller, context,
 * note and view model to openNotePickerPublic.
 */
package app.notes

import android.content.Context
import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteDeleteActionB(
    private val screen: NavHostController,
    private val context: Context,
    private val note: Note,
    private val viewModel: MainViewModel
) : () -> Unit {
    fun invokeLegacy(): Unit {
        openNotePickerPublic(this.screen, this.context, this.note, this.viewModel)
    }

    override fun invoke(): Unit = this.invokeLegacy()

}
