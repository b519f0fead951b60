/*
 * Pops the top back-stack entry of the NavHostController when invoked as a callback.
 */
package app.ui.compose

import androidx.navigation.NavHostController

class DismissAndCloseAction(
    private val navController: NavHostController
) : () -> Unit {
    fun execute() {
        navController.popBackStack()
    }

    override fun invoke() {
        execute()
    }
}
