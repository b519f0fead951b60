/*
 * Opens the note edit screen with the player's current search text as the section id. No entity id
 * is given.
 */
package app.notes

import android.content.Context
import app.navigation2.NavigationRoutes
import app.main.MainViewModel
import x4.z_2

internal class SaveNoteDraftAction(
    private val viewModel: MainViewModel,
    private val host: z_2,
    private val context: Context
) {
    fun saveDraft(): Unit {
        val draftText: String? = viewModel.audioPlayer.searchState.value
        NavigationRoutes.openNoteEditScreen(
            host = host,
            sectionid = draftText,
            context = context
        )
    }
}
