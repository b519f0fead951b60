/*
 * Back callback: pops the current destination off the controller's back stack.
 */
package app.notes

import androidx.navigation.NavHostController

// Navigates back
class NavigateBackAction(private val screen: NavHostController) : (() -> Unit) {
    override fun invoke() {
        screen.popBackStack()
    }
}
