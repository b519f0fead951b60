/*
 * Dispatches a menu action on a section by the item's count. A count of 1 opens the section editor
 * for that section, and a count of 2 asks the view model to delete it.
 */
package app.notes

import app.model.CallLogFilterState
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.main.MainViewModel
import androidx.navigation.NavHostController

internal class SectionMenuItemHandler(
    private val host: NavHostController,
    private val viewModel: MainViewModel
) {
    fun onMenuAction(menuItem: CallLogFilterState, section: Section): Unit {
        // Any other count, for example 0 or 3, falls to the empty else branch and does nothing.
        when (menuItem.getCount()) {
            1 -> {
                // openSectionEditScreen: NavigationRoutes' section editor (Java: the host, the section's id; no entity, no folder).
                NavigationRoutes.navigateToSectionEditScreen(
                    host,
                    section.id,
                    null, null
                )
            }

            2 -> {
                viewModel.deleteSection(sectionId = section.id)
            }

            else -> {}
        }
    }
}
