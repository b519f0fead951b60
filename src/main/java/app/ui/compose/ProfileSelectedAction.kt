/*
 * Profile-selection callback that saves a non-null profile into the view model, then navigates
 * back.
 */
package app.ui.compose

import app.compose.navigation.ScreenHost
import app.compose.navigation.navigateBack // ScreenHost.navigateBack() is an extension beside ScreenHost
import app.main.MainViewModel
import net.pelrelin.vp.db.entity.ProfileModel

internal class ProfileSelectedAction(
    private val screenHost: ScreenHost,
    private val viewModel: MainViewModel
) : (ProfileModel?) -> Unit {
    override fun invoke(p1: ProfileModel?) {
        // A null selection skips the update but still navigates back.
        if (p1 != null) viewModel.updateProfile(p1)
        screenHost.navigateBack()
    }
}
