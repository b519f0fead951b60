package app.ui.compose

import app.compose.navigation.ScreenHost
import app.compose.navigation.navigateBack // ScreenHost.navigateBack() is an extension beside ScreenHost

internal class PopBackStackAction(
    private val screenHost: ScreenHost
) : () -> Unit {
    /**
     * Same behaviour as the other back actions: one navigateBack call.
     */
    override fun invoke() {
        screenHost.navigateBack()
    }
}
