package app.tasks2

import androidx.navigation.NavHostController

internal class SaveAndExitFallbackAction(
    private val picker: app.compose.base.PickerMode?,
    private val host: NavHostController,
) {
    fun run() {
        // Same steps as SaveAndExitAction: picker return first, then host.popBackStack().
        returnFromPicker(picker, host)
        host.popBackStack()
    }
}
