/*
 * Opens the edit screen through NavigationRoutes with the fixed id -1L, independent of any
 * selection.
 */
package app.ui.compose

import app.navigation2.NavigationRoutes
import x4.z_2

class MenuOpenNewAction(
    private val navController: z_2
) : () -> Unit {
    fun execute() {
        NavigationRoutes.openEditScreen(navController, -1L)
    }

    override fun invoke() {
        execute()
    }
}
