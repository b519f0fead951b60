package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.navigation.ScreenHost
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
private fun BottomSheetContent(
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    screenHost: ScreenHost,
    sheetScope: ColumnScope,
    entry: NavBackStackEntry
) {
    // Cloud, encryption and backup flags are read once per recomposition from the file store.
    MainSheetContent(
        viewModel = viewModel,
        coroutineScope = coroutineScope,
        sheetState = sheetState,
        screenHost = screenHost,
        isCloudEnabled = viewModel.fileStore.isAutoSync(),
        isEncrypted = viewModel.fileStore.isEncrypted(),
        backupEnabled = viewModel.fileStore.isBackupEnabled()
    )
}
