/*
 * Starts CustomerActivity for the order's customerId with false, using the context's activity;
 * when the context yields no activity, it throws NullPointerException.
 */
package objectedit

import android.content.Context
import app.filenames.UiUtils
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

class OpenCustomerAction(private val context: Context, private val orderView: OrderView) {
    fun openCustomer() {
        val act = UiUtils.getActivity(context)
        CustomerActivity.start(act!!, orderView.customerId, false)
    }
}
