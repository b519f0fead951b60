package app.notes

import android.content.Context
import app.main.MainViewModel
import app.model.CallLogItem
import app.navigation2.NavigationRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController

// Looks up the contact of a call log item and opens the person edit screen
class PeopleLookupHandler(private val context: Context, private val scope: CoroutineScope, private val viewModel: MainViewModel, private val screen: NavHostController) : ((CallLogItem) -> Unit) {
    override fun invoke(p1: CallLogItem) {
        val contact = p1.phoneNumber
        // The lookup runs on the caller's thread before the coroutine starts.
        val findPeopleByPhone = if (contact != null) viewModel.findPeopleByPhone(contact) else null
        scope.launch {
            viewModel.loadPersonDetails(p1.logId)
            // Without a match, id -1 and the item's own number are passed; an empty string is used
            // if both numbers are null.
            val id = findPeopleByPhone?.id ?: -1L
            val num = findPeopleByPhone?.phoneNumber ?: p1.phoneNumber ?: ""
            NavigationRoutes.navigateToPersonEditScreen(screen, id, num, null, null, null) // openPersonEditScreen: NavigationRoutes' person editor route (id, phone number)
        }
    }
}
