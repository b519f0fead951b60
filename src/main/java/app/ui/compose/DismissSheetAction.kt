package app.ui.compose

import app.compose.navigation.ScreenHost
import app.compose.navigation.navigateBack // ScreenHost.navigateBack() is an extension beside ScreenHost

internal class DismissSheetAction(
    private val screenHost: ScreenHost
) : () -> Unit {
    override fun invoke() {
        // Dismissing the sheet pops it from the host's back stack.
        screenHost.navigateBack()
    }
}
