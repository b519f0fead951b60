@file:JvmName("MainComposeActivityKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import net.pelrelin.money.presentation.ui.account.AccountsViewModel

// The UI builder's app (uibuilder MaterialAppKt, MaterialApp.kt) shows the hub's main content,
// MainComposeActivityKt.mainContent(viewModel, accountsViewModel), inside the app theme: the main UI (BuildMainUI).
@Composable
fun mainContent(viewModel: MainViewModel, accountsViewModel: AccountsViewModel? = null) {
    BuildMainUI(viewModel, accountsViewModel)
}
