@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // material3's SheetState

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController as ScreenHost // app.compose.navigation.ScreenHost in the file (tools/obf: ScreenHost = NavHostController)
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun BottomSheetContent( // private in the first commit; the graph (MainNavGraphBuilder.kt) calls it
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    sheetState: androidx.compose.material.ModalBottomSheetState, // material3 SheetState in the first commit: the graph passes its ModalBottomSheetState
    screenHost: ScreenHost,
    sheetScope: ColumnScope,
    entry: NavBackStackEntry
) {
    // Cloud, encryption and backup flags are read once per recomposition from the file store.
    // (sheetState, isCloudEnabled/isEncrypted/backupEnabled from viewModel.fileStore in the file: MainSheetContent takes the
    // view model, scope and host, a Material sheet state rather than this Material3 one, and no store flags.)
    MainSheetContent(
        viewModel = viewModel,
        scope = coroutineScope,
        navController = screenHost,
        showCeilings = viewModel.screenConfig.showCeilings()
    )
}
