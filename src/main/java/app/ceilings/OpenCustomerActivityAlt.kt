package app.ceilings

import android.content.Context
import app.filenames.UiUtils
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

internal class OpenCustomerActivityAlt(private val context: Context) : () -> Unit {
    override fun invoke() {
        // Same as the other opener: id "-1", and it throws if the context has no activity.
        CustomerActivity.companion.start(UiUtils.getActivity(context)!!, "-1", false) // the Java activity holds its launcher in the static field companion
    }
}
