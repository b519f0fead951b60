package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.navigation.ScreenHost
import app.main.MainViewModel
import app.ui.components.BackButtonStyle
import app.ui.entitydetails.BuildFeaturesScreen
import kotlinx.coroutines.CoroutineScope

@Composable
private fun TopBarScreenContent(
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    screenHost: ScreenHost,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Shown with the small back-button style, and closing returns to the previous screen.
    BuildFeaturesScreen(
        features = viewModel.features,
        viewModel = viewModel,
        coroutineScope = coroutineScope,
        drawerState = drawerState,
        buttonStyle = BackButtonStyle.SmallWithBackButton,
        close = CloseScreenAction(screenHost)
    )
}
