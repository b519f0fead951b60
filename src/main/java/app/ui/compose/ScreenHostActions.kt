package app.ui.compose

import android.app.Activity
import app.compose.navigation.ScreenHost
import app.main.MainViewModel

// What the hub's profile actions (ProfileDialogAction, ProfileConfirmedAction) call.

/** The profile sheet's sign-in, as the profile host's anonymous action does it (ProfileComposeActivity: authorize with its
 *  two defaults). */
internal fun openProfileDialog(viewModel: MainViewModel, activity: Activity, screenHost: ScreenHost) =
    authorize(viewModel, activity, screenHost)
