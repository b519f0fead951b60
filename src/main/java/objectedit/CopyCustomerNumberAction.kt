/*
 * Copies an order's customer number to the system clipboard as plain text, under the clip label
 * "Customer number".
 */
package objectedit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.filenames.UiUtils
import net.pelrelin.vp.model.view.OrderView

class CopyCustomerNumberAction(private val orderView: OrderView, private val context: Context) {
    fun copyNumber() {
        val number = orderView.customerNumber
        // A null customer number leaves the clipboard untouched.
        if (number != null) {
            // The context must resolve to an activity, or the null result throws
            // NullPointerException.
            val activity = UiUtils.getActivity(context)!!
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Customer number", number))
        }
    }
}
