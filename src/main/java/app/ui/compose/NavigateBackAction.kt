package app.ui.compose

import app.compose.navigation.ScreenHost
import app.compose.navigation.navigateBack // ScreenHost.navigateBack() is an extension beside ScreenHost

internal class NavigateBackAction(private val screenHost: ScreenHost): () -> Unit {
    /**
     * Pops one entry off the screen host's back stack.
     */
    override fun invoke() {
        screenHost.navigateBack()
    }
}
