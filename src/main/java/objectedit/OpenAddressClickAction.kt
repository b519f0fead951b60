/*
 * Opens AddressActivity for orderView.gId with false from the activity behind the context, and
 * throws NullPointerException if none is found.
 */
package objectedit

import android.content.Context
import app.filenames.UiUtils
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.address.AddressActivity

class OpenAddressClickAction(private val context: Context, private val orderView: OrderView) {
    fun openAddress() {
        val act = UiUtils.getActivity(context)
        AddressActivity.start(act!!, orderView.gId, false)
    }
}
