package app.notes

import app.model.CallLogItem
import app.navigation2.NavigationRoutes
import androidx.navigation.NavHostController

// Opens the history actions menu of a call log item
class DialNumberAction(private val screen: NavHostController) : ((CallLogItem) -> Unit) {
    override fun invoke(p1: CallLogItem) {
        val guid = p1.guid
        // Items without a guid do nothing.
        if (guid != null) {
            NavigationRoutes.navigateToHistoryActionsMenu(screen, guid) // openHistoryActionsMenu: NavigationRoutes' history_actions_menu route
        }
    }
}
