package app.notes

import app.model.CallLogItem
import app.navigation2.NavigationRoutes
import x4.z_2

// Opens the history actions menu of a call log item
class DialNumberAction(private val screen: z_2) : ((CallLogItem) -> Unit) {
    override fun invoke(p1: CallLogItem) {
        val guid = p1.guid
        // Items without a guid do nothing.
        if (guid != null) {
            NavigationRoutes.openHistoryActionsMenu(screen, guid)
        }
    }
}
