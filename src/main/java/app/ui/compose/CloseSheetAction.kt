/*
 * Callback that closes the sheet by calling navigateBack on the screen host.
 */
package app.ui.compose

import app.compose.navigation.ScreenHost
import app.compose.navigation.navigateBack

internal class CloseSheetAction(private val screenHost: ScreenHost) : () -> Unit {
    override fun invoke() {
        screenHost.navigateBack()
    }
}
