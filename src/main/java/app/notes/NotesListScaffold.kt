package app.notes

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.singletons.HistoryScreen
import app.model.CallLogItem
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import androidx.navigation.NavHostController

/**
 * Wraps the call history screen in a full-width column and wires its row callbacks to contact
 * lookup and dialing; colour changes are ignored.
 */
internal class NotesListScaffold(
    private val list: List<CallLogItem>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val host: NavHostController
) {
    @Composable
    fun Content(): Unit {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A new lookup handler and dial action are built on every recomposition, so they keep
            // no state between passes.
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
