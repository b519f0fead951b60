/*
 * Draws the features screen for the view model's current feature list with the small back-button
 * style. It forwards the shared coroutine scope and scaffold state, and it closes through
 * CloseScreenAction, which calls navigateBack on the screen host.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.navigation.ScreenHost
import app.main.MainViewModel
import app.ui.components.BackButtonStyle
import app.ui.entitydetails.BuildFeaturesScreen
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun TopBarScreenContent(
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    drawerState: ScaffoldState,
    screenHost: ScreenHost,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    BuildFeaturesScreen( // (items, viewModel, scope, scaffoldState, style, onBackButton)
        viewModel.features,
        viewModel,
        coroutineScope,
        drawerState,
        BackButtonStyle.SmallWithBackButton,
        CloseScreenAction(screenHost)
    )
}
