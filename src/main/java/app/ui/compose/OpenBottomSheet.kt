package app.ui.compose

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The data screen's app bar (app.compose.data.DataScreen) opens the hub's bottom sheet with it.
fun openBottomSheet(scope: CoroutineScope, state: ModalBottomSheetState) {
    scope.launch { state.show() }
}
