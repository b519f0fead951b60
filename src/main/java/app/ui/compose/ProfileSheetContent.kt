package app.ui.compose

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavBackStackEntry
import app.compose.navigation.ScreenHost
import app.main.MainViewModel
import androidx.compose.runtime.currentComposer
import app.profile3.ProfileComposeScreen
import net.pelrelin.vp.db.entity.ProfileModel

@Composable
internal fun ProfileSheetContent(
    viewModel: MainViewModel,
    screenHost: ScreenHost,
    activity: Activity?,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Before the live data has a value, an empty default profile stands in.
    val profile = viewModel.profile.observeAsState().value ?: ProfileModel()
    // Enabled only when a feature with this gId exists and is enabled; a missing feature counts as
    // disabled.
    val saveProfileEnabled = viewModel.features
        .firstOrNull { feature ->
            feature.gId == "1bd22c68-85ce-4e0c-8e55-d53db6a22a28" &&
                    feature.enabled
        }?.enabled ?: false
    // The profile is only passed on when offline or when the feature above is enabled
    // ProfileComposeScreen.buildProfileScreen is Java: (user, profile, onNavigate, onProfileChanged, onProfileAction,
    // onAnonymousAction, composer, changed, defaults). "Offline" is the hub used without a signed-in account (viewModel.isOffline()).
    ProfileComposeScreen.buildProfileScreen(
        viewModel.auth.pelreLinUser,
        if (viewModel.isOffline() || saveProfileEnabled) profile else null,
        DismissSheetAction(screenHost),
        ProfileSelectedAction(screenHost, viewModel),
        ProfileConfirmedAction(viewModel, screenHost, activity),
        ProfileDialogAction(viewModel, activity, screenHost),
        currentComposer, 0, 0
    )
}
