/*
 * Draws the auth screen for the view model's auth object with its localized text; the retry
 * callback reloads all data and the other callback does nothing.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import authscreen.AuthScreen
import app.main.MainViewModel
import app.res.StringRes

@Composable
internal fun AuthScreenContent( // not private: MainNavGraphBuilder's auth_screen draws it
    viewModel: MainViewModel,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    AuthScreen(
        viewModel.auth,
        RetryAction(viewModel),
        EmptyAction,
        stringResource(StringRes.auth_screen_text)
    )
}
