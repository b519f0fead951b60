/*
 * Shows the notifications screen, whose back action calls navigateBack on the screen host through
 * PopBackStackAction.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.navigation.ScreenHost
import androidx.compose.runtime.currentComposer
import app.compose.notifications.NotificationsScreenKt

@Composable
internal fun BackScreenContent(
    screenHost: ScreenHost,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The composer and both zero-valued flag arguments are supplied by hand here.
    NotificationsScreenKt.NotificationsScreen(PopBackStackAction(screenHost), currentComposer, 0, 0) // a Java composable
}
