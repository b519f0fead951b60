package app.compose.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// Written for the gap: app.ui.compose.BackScreenContent (Kotlin) calls NotificationsScreen(onFabClick) as a composable;
// the screen is the first commit's compiled NotificationsScreenKt.NotificationsScreen (Java, Composer passed by hand).
@Composable
fun NotificationsScreen(onFabClick: (() -> Unit)? = null) =
    NotificationsScreenKt.NotificationsScreen(onFabClick, currentComposer, 0, 0)
