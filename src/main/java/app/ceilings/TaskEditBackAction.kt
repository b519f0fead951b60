package app.ceilings

import android.util.Log
import app.compose.base.PickerMode
import x4.z_2

private class TaskEditBackAction(
    private val mode: PickerMode,
    private val host: z_2
) : () -> Unit {
    override operator fun invoke() {
        if (mode == PickerMode.Picker) {
            host.J()?.h()?.k("backFromPicker", true)
            Log.d("TaskEasyEditScreen", "BackHandler, viewMode == ViewMode.Picker, backFromPicker=true")
        }
        // This runs in every mode. In Picker mode it runs only after the backFromPicker flag has
        // been written.
        host.a0()
    }
}
