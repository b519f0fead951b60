/*
 * Callback that opens the profile dialog with the stored view model, activity and screen host.
 */
package app.ui.compose

import android.app.Activity
import app.compose.navigation.ScreenHost
import app.main.MainViewModel

internal class ProfileDialogAction(
    private val viewModel: MainViewModel,
    private val activity: Activity?,
    private val screenHost: ScreenHost
) : () -> Unit {
    override fun invoke() {
        // Throws if the activity is null when invoked.
        openProfileDialog(viewModel, activity!!, screenHost)
    }
}
