/*
 * Opens the edit screen with id -1L and the held section's id passed as sectionId through
 * NavigationRoutes.
 */
package app.ui.compose

import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.sections.Section
import x4.z_2

class OpenSectionAction(
    private val navController: z_2,
    private val section: Section
) : () -> Unit {
    fun execute() {
        NavigationRoutes.openEditScreen(navController, -1L, sectionId = section.id)
    }

    override fun invoke() {
        execute()
    }
}
