/*
 * Shows the given call log items through HistoryScreen with outgoing icons turned on.
 */
package app.compose.people

import androidx.compose.runtime.Composable
import app.compose.singletons.HistoryScreen
import app.model.CallLogItem

class CardListSection(
    private val list: List<CallLogItem>,
) {
    @Composable
    fun Content() {
        // The player, phone and contact callbacks are empty lambdas, so tapping those does nothing
        // here.
        HistoryScreen(
            list = list,
            onShowPlayer = {},
            onPhoneClick = {},
            onContactCreateOrUpdate = {},
            showOutgoingIcon = true,
        )
    }
}
