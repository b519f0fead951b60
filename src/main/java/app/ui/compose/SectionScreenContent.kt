package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.data.DataScreen
import app.compose.navigation.ScreenHost
import app.main.MainViewModel
import app.ui.components.BackButtonStyle
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SectionScreenContent(
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    drawerState: ScaffoldState,
    sheetState: ModalBottomSheetState,
    screenHost: ScreenHost,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Reuses the shared data screen with an explicit back button, since this route is reached by
    // navigating into it.
    // DataScreen's parameters in order (its seventh is showActionsMenu).
    DataScreen(
        viewModel,
        coroutineScope,
        drawerState,
        sheetState,
        screenHost,
        BackButtonStyle.SmallWithBackButton,
        true
    )
}
