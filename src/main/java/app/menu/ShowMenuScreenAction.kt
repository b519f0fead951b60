/*
 * Click callback that opens the modal bottom sheet through the given coroutine scope and sheet
 * state.
 */
package app.menu

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import app.ui.compose.showModalBottomSheet

internal class ShowMenuScreenAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        showModalBottomSheet(scope, sheetState)
    }
}
