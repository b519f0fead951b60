package screen

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.ui.compose.BuildMainUI
import net.pelrelin.money.presentation.ui.account.AccountsViewModel

/** The hub's content in MainComposeActivity: the app's navigation graph (BuildMainUI), starting at main_screen. */
@Composable
fun MainScreen(viewModel: MainViewModel, accountsViewModel: AccountsViewModel? = null) {
    BuildMainUI(viewModel, accountsViewModel)
}
