package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.data.DataScreen
import app.compose.navigation.ScreenHost
import app.main.MainViewModel
import app.ui.components.BackButtonStyle
import kotlinx.coroutines.CoroutineScope

@Composable
private fun SectionScreenContent(
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    sheetState: SheetState,
    screenHost: ScreenHost,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Reuses the shared data screen with an explicit back button, since this route is reached by
    // navigating into it.
    DataScreen(
        viewModel = viewModel,
        coroutineScope = coroutineScope,
        drawerState = drawerState,
        sheetState = sheetState,
        screenHost = screenHost,
        buttonStyle = BackButtonStyle.SmallWithBackButton,
        hasBackButton = true
    )
}
