/*
 * Wraps a navigation controller so refresh pops the current back-stack entry.
 */
package app.tasks2

import androidx.navigation.NavHostController

class RefreshTaskAction(
    private val screenHost: NavHostController
) {
    fun refresh() {
        screenHost.popBackStack()
    }
}
