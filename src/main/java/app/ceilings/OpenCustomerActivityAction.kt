package app.ceilings

import android.content.Context
import app.filenames.UiUtils
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

internal class OpenCustomerActivityAction(private val context: Context) : () -> Unit {
    /**
     * The id "-1" is passed to open the customer screen with no existing customer; it throws if
     * the context has no activity.
     */
    override fun invoke() {
        CustomerActivity.companion.start(UiUtils.getActivity(context)!!, "-1", false) // the Java activity holds its launcher in the static field companion
    }
}
