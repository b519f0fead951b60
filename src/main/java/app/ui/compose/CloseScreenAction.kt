package app.ui.compose

import app.compose.navigation.ScreenHost
import app.compose.navigation.navigateBack // ScreenHost.navigateBack() is an extension beside ScreenHost

internal class CloseScreenAction(
    private val screenHost: ScreenHost
) : () -> Unit {
    override fun invoke() {
        // Pops the current screen off the host's back stack.
        screenHost.navigateBack()
    }
}
