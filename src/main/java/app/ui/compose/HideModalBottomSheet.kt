/*
 * Hides a modal bottom sheet by launching its suspending hide call in the given coroutine scope.
 */
@file:JvmName("MainComposeActivityKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The entity screens and sheets call it (EntitiesScreen as closeDrawer).
@OptIn(ExperimentalMaterialApi::class)
fun hideModalBottomSheet(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Hide suspends while the sheet animates, so this function returns at once.
    scope.launch {
        modalBottomSheetState.hide()
    }
}
