/*
 * Opens the note edit screen for a section, passing the player's current search text as the
 * section id and the section's id as the entity id.
 */
package app.notes

import android.content.Context
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.main.MainViewModel
import x4.z_2

internal class SaveSectionNoteAction(
    private val viewModel: MainViewModel,
    private val section: Section,
    private val host: z_2,
    private val context: Context
) {
    fun saveSectionNote(): Unit {
        // The text is passed on as read, so an empty search stays empty rather than becoming null.
        val searchText: String? = viewModel.audioPlayer.searchState.value
        NavigationRoutes.openNoteEditScreen(
            host = host,
            sectionid = searchText,
            entityId = section.id,
            context = context
        )
    }
}
