package app.tasks2

import androidx.navigation.NavHostController

internal class SaveAndExitAction(
    private val picker: app.compose.base.PickerMode?,
    private val host: NavHostController,
) {
    fun run() {
        // Handles the picker return first, then calls host.popBackStack(); picker may be null.
        returnFromPicker(picker, host)
        host.popBackStack()
    }
}
