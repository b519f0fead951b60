/*
 * Profile-confirm callback. It signs out, navigates back, and then reopens the profile dialog for
 * the stored activity.
 */
package app.ui.compose

import android.app.Activity
import app.compose.navigation.ScreenHost
import app.compose.navigation.navigateBack // ScreenHost.navigateBack() is an extension beside ScreenHost
import app.main.MainViewModel
import net.pelrelin.vp.db.entity.ProfileModel

internal class ProfileConfirmedAction(
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost,
    private val activity: Activity?
) : (ProfileModel?) -> Unit {
    override fun invoke(p1: ProfileModel?) {
        viewModel.signOut()
        screenHost.navigateBack()
        // The passed profile is ignored. A null activity throws here, after sign-out and
        // navigation have already run.
        openProfileDialog(viewModel, activity!!, screenHost)
    }
}
