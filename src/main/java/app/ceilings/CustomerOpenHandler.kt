package app.ceilings

import android.content.Context
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

/**
 * Opens the customer screen for the captured api, not the invoked argument.
 */
internal class CustomerOpenHandler(
    private val context: Context,
    private val api: PeopleApi,
) : (PeopleApi) -> Unit {
    override fun invoke(peopleApi: PeopleApi) {
        // The id is passed as a string and the final flag is false.
        CustomerActivity.companion.start(context, api.id.toString(), false) // the Java activity holds its launcher in the static field companion
    }
}
