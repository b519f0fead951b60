package app.notes

import app.model.CallLogFilterState
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.main.MainViewModel
import x4.z_2

internal class SectionMenuItemHandler(
    private val host: z_2,
    private val viewModel: MainViewModel
) {
    /**
     * Count 1 opens the section editor, count 2 deletes the section; any other count is ignored.
     */
    fun onMenuAction(menuItem: CallLogFilterState, section: Section): Unit {
        when (menuItem.getCount()) {
            1 -> {
                NavigationRoutes.openSectionEditScreen(
                    host = host,
                    guid = section.id
                )
            }

            2 -> {
                viewModel.deleteSection(sectionId = section.id)
            }

            else -> {}
        }
    }
}
