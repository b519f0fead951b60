/*
 * Shows call log items on a full-width history screen with actions and the filter enabled. Adding
 * a contact goes through a people lookup handler built from the context, scope, view model and
 * host. A call request goes to a dial action on the same host.
 */
package app.notes

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.singletons.HistoryScreen
import app.model.CallLogItem
import app.coroutines.l0_2
import app.main.MainViewModel
import x4.z_2

internal class NotesListScaffold(
    private val list: List<CallLogItem>,
    private val context: Context,
    private val scope: l0_2,
    private val viewModel: MainViewModel,
    private val host: z_2
) {
    @Composable
    fun Content(): Unit {
        Column(modifier = Modifier.fillMaxWidth()) {
            // onColorChange is an empty lambda, so colour changes raised by the history screen
            // have no effect here.
            HistoryScreen(
                items = list,
                addToContactsListener = PeopleLookupHandler(
                    context = context,
                    scope = scope,
                    viewModel = viewModel,
                    host = host
                )::onContactSelected,
                onColorChange = {},
                onCallsListener = DialNumberAction(host = host)::onDialNumber,
                showActions = true,
                showFilter = true,
            )
        }
    }
}
