/*
 * Saves a call comment and leaves the screen: the five arguments pass unchanged to
 * MainViewModel.submitCallComment, then the top back-stack entry is popped.
 */
package app.ui.compose

import app.data.Track
import app.main.MainViewModel
import androidx.navigation.NavHostController

class SaveCallRecordHandler(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (Track, String, String, String, Boolean) -> Unit {
    fun saveCallRecord(
        callRecordItem: Track,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        isChecked: Boolean,
    ) {
        viewModel.submitCallComment(
            callRecordItem,
            nameSubscr,
            phoneSubscr,
            comment,
            isChecked
        )
        // Runs right after submitCallComment returns with no check of its outcome, so the screen
        // closes whether or not the submit succeeded.
        navController.popBackStack()
    }

    override fun invoke(
        callRecordItem: Track,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        isChecked: Boolean
    ) {
        saveCallRecord(callRecordItem, nameSubscr, phoneSubscr, comment, isChecked)
    }
}
