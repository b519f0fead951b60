/*
 * Click handler for the app bar's delete button. When a screen host is present it navigates to the
 * order edit screen for the view's gId; with a null host the click does nothing.
 */
package objectedit

import android.content.Context
import app.main.MainViewModel
import app.navigation2.Navigator
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import screenhost.ScreenHost

internal class DeleteMeasurementAction(
    private val screenHost: ScreenHost?,
    private val measurements: List<MeasurementItem>,
    private val context: Context,
    private val viewModel: MainViewModel?,
    private val view: OrderView,
) : () -> Unit {

    override fun invoke() {
        deleteItem()
    }

    fun deleteItem() {
        if (screenHost != null) {
            Navigator.navigateToOrderEdit(screenHost, view.gId)
        }
    }
}
