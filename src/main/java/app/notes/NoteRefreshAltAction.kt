/*
 * Opens the captured note's comments through openNoteComments; NoteUpdateAction hands this action
 * to editNote.
 */
package app.notes

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class NoteRefreshAltAction(
    private val screen: NavHostController,
    private val note: Note
) : () -> Unit {
    fun invokeLegacy(): Unit {
        openNoteComments(this.screen, this.note)
    }

    override fun invoke(): Unit = this.invokeLegacy()

}
