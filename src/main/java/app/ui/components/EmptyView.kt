package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.main.MainViewModel

// What an actions sheet (app.menu5 BuildActionsMenu) shows in place of rows when it has none.
@Composable
fun emptyView(viewModel: MainViewModel) {
    buildEmptyView(Icons.Outlined.Info, stringResource(R.string.title_no_items))
}
