package app.tasks2

import androidx.navigation.NavHostController

internal class NavigateBackAction(private val host: NavHostController) {
    /**
     * Calls host.a0() on each run; holds only the host.
     */
    fun run() {
        host.a0()
    }
}
