package objectedit

import androidx.compose.runtime.Composable
import app.main.MainViewModel

// AppBarContent calls the editor's popup menu button under this name; ObjectEditScreen.kt holds it
// as PopupMenuButton.
@Composable
internal fun popupMenuButton(viewModel: MainViewModel) = PopupMenuButton(viewModel)
