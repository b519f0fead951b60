/*
 * Renders one person as a PeopleRow for an actions menu. A tap opens that person's customer screen
 * through CustomerOpenHandler. The select and dismiss callbacks are shared no-op singletons, and
 * the four boolean options are all passed as false.
 */
package app.ceilings

import android.content.Context
import androidx.compose.runtime.Composable
import app.compose.people.PeopleRow
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class CustomersActionsMenuContent(
    private val api: PeopleApi,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        val handler: (PeopleApi) -> Unit = CustomerOpenHandler(context, api)
        val select: (PeopleApi) -> Unit = NoopPeopleHandler.Companion.instance
        val dismiss: (PeopleApi) -> Unit = PeopleDismissHandler.Companion.instance
        PeopleRow(api, handler, select, false, false, false, false, dismiss)
    }
}
