/*
 * Starts AddressActivity for the order's gId with false, using the context's activity; when the
 * context yields no activity, it throws NullPointerException.
 */
package objectedit

import android.content.Context
import app.filenames.UiUtils
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.address.AddressActivity

class OpenAddressAction(private val context: Context, private val orderView: OrderView) {
    fun openAddress() {
        val act = UiUtils.getActivity(context)
        AddressActivity.start(act!!, orderView.gId, false)
    }
}
