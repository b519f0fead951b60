/*
 * Leaves the task edit screen by popping the back stack. In Picker mode it first leaves a flag for
 * the screen it returns to.
 */
package app.ceilings

import android.util.Log
import app.compose.base.PickerMode
import androidx.navigation.NavHostController

private class TaskEditBackAction(
    private val mode: PickerMode,
    private val host: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        if (mode == PickerMode.Picker) {
            // This must run before popBackStack. After the pop, previousBackStackEntry refers to a
            // different entry. With no previous entry or saved state, the set is skipped and the
            // pop still runs.
            host.previousBackStackEntry?.savedStateHandle?.set("backFromPicker", true) // k: SavedStateHandle.set
            Log.d("TaskEasyEditScreen", "BackHandler, viewMode == ViewMode.Picker, backFromPicker=true")
        }
        host.popBackStack()
    }
}
