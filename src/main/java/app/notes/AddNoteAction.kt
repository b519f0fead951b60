/*
 * Opens the section edit screen for a new note-type entity, passing the player's current search
 * text as the entity type.
 */
package app.notes

import app.navigation2.NavigationRoutes
import app.main.MainViewModel
import x4.z_2

internal class AddNoteAction(
    private val viewModel: MainViewModel,
    private val host: z_2
) {
    fun saveNote(): Unit {
        val rawSearch: CharSequence? = viewModel.audioPlayer.searchState.value
        // An empty value is passed on as null
        val searchText: String? = rawSearch?.takeIf { it.isNotEmpty() }?.toString()
        // The fixed entityId entity_note goes with searchText as entityType, so blank input
        // reaches the editor as null.
        NavigationRoutes.openSectionEditScreen(
            host = host,
            guid = "",
            entityId = "entity_note",
            entityType = searchText
        )
    }
}
