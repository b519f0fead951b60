package app.tasks2

import androidx.navigation.NavHostController

internal class NavigateBackAction(private val host: NavHostController) {
    /**
     * Calls host.popBackStack() on each run; holds only the host.
     */
    fun run() {
        host.popBackStack()
    }
}
