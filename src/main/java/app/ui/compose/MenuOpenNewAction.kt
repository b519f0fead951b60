package app.ui.compose

import app.navigation2.NavigationRoutes
import androidx.navigation.NavHostController

class MenuOpenNewAction(
    private val navController: NavHostController
) : () -> Unit {
    fun execute() {
        // The id -1L is passed with no section id.
        NavigationRoutes.openEditScreen(navController, -1L)
    }

    override fun invoke() {
        execute()
    }
}
