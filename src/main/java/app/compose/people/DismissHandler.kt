/*
 * Dismissing calls close on the navigation controller passed in.
 */
package app.compose.people

import androidx.navigation.NavHostController

class DismissHandler(
    private val screenHost: NavHostController,
) {
    fun onDismiss() {
        screenHost.close()
    }
}
