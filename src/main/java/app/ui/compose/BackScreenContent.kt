package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.navigation.ScreenHost
import app.compose.notifications.NotificationsScreen

@Composable
private fun BackScreenContent(
    screenHost: ScreenHost,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Only the back callback is passed; the notifications screen gets no view model.
    NotificationsScreen(PopBackStackAction(screenHost))
}
