@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // material3's SheetState

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController as ScreenHost
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun BottomSheetContent(
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    sheetState: androidx.compose.material.ModalBottomSheetState,
    screenHost: ScreenHost,
    sheetScope: ColumnScope,
    entry: NavBackStackEntry
) {
    // Cloud, encryption and backup flags are read once per recomposition from the file store.
    // MainSheetContent takes the view model, scope and host, a Material sheet state rather than this Material3 one, and
    // no store flags.
    MainSheetContent(
        viewModel = viewModel,
        scope = coroutineScope,
        navController = screenHost,
        showCeilings = viewModel.screenConfig.showCeilings()
    )
}
