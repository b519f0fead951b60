package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.filenames.getActivity
import app.main.MainViewModel
import app.ui.compose.authorize

// The features list's title content (FeaturesScreen.kt buildAuthView): while no account is signed in,
// the not-signed-in hint and its sign-in button, which authorizes as the hub's other sign-in buttons do.
@Composable
fun buildAuthView(viewModel: MainViewModel) {
    if (viewModel.checkAppState()) return
    val activity = LocalContext.current.getActivity()
    AnonymousUserContent(onLogin = { activity?.let { authorize(viewModel, it, null) } })
}
