package app.dashboard

import app.navigation2.Navigator
import x4.z_2

/**
 * Zero-argument callback that sends the user to the features screen of the given host.
 */
class ScreenCloseAction(
    private val screenHost: z_2
) : () -> Unit {

    override operator fun invoke() = runAction()

    private fun runAction() {
        Navigator.navigateToFeatures(screenHost)
    }
}
