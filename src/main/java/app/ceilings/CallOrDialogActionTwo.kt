/*
 * When the view model allows no more records, run only sets the limit dialog flag; otherwise it
 * changes the order status, which needs UiUtils to find an activity, since the !! throws on null.
 */
package app.ceilings

import android.content.Context
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.model.LeadStatus
import app.filenames.UiUtils

class CallOrDialogActionTwo(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val status: LeadStatus,
    private val screen: NavHostController,
) {
    fun run() {
        if (!viewModel.canRecordMore()) {
            viewModel.getLimitDialogState().value = true
        } else {
            val activity = UiUtils.getActivity(context)
            viewModel.changeOrderStatus(activity!!, status, screen)
        }
    }
}
