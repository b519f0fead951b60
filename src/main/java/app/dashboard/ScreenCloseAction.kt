/*
 * When invoked as a no-argument callback, it passes the held NavHostController to
 * Navigator.INSTANCE.navigateToFeatures.
 */
package app.dashboard

import app.navigation2.Navigator
import androidx.navigation.NavHostController

class ScreenCloseAction(
    private val screenHost: NavHostController
) : () -> Unit {

    override operator fun invoke() = runAction()

    private fun runAction() {
        Navigator.INSTANCE.navigateToFeatures(screenHost)
    }
}
