package objectedit

import app.main.MainViewModel
import androidx.navigation.NavHostController

class ItemIdSelectAction(
    private val viewModel: MainViewModel,
    private val screenHost: NavHostController
) : kotlin.jvm.functions.Function1<Int, Unit> {
    /**
     * Navigation takes a string id, so the int is converted.
     */
    override fun invoke(itemId: Int) {
        // A measurement that can't be added only raises the dialog flag
        if (!viewModel.canAddMeasurement(itemId)) {
            // Raises the dialog and skips navigation when the view model refuses the item.
            viewModel.dialogState.value = true
            return
        }
        app.navigation2.Navigator.INSTANCE.navigateToCreateMeasurementActionsMenu(screenHost, itemId.toString()) // Navigator is Java: its INSTANCE
    }
}
