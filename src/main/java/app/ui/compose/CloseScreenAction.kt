package app.ui.compose

import app.compose.navigation.ScreenHost

internal class CloseScreenAction(
    private val screenHost: ScreenHost
) : () -> Unit {
    override fun invoke() {
        // Pops the current screen off the host's back stack.
        screenHost.navigateBack()
    }
}
