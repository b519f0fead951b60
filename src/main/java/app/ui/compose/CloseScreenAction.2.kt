package app.ui.compose

import androidx.navigation.NavHostController

/**
 * Turns the popBackStack() call on the controller into a callback with no arguments.
 */
class CloseScreenAction(
    private val navController: NavHostController
) : () -> Unit {
    fun execute() {
        navController.popBackStack()
    }

    override fun invoke() {
        execute()
    }
}
