package app.menu5

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.compose.singletons.HistoryScreenKt.HistoryRow
import app.main.MainViewModel
import app.model.CallLogItem
import app.navigation2.NavigationRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HistoryActionsContent(
    private val item: CallLogItem,
    private val scope: CoroutineScope,
    private val activity: Activity?, // the sheet hands in getActivity(), an Activity?
    private val viewModel: MainViewModel,
    private val screenHost: NavHostController,
) {

    @Composable
    fun content() {
        // Clicking a history row opens the call screen for that entry's contact.
        // Java; 0xfc leaves onCheck, onLongClick and the flags at their defaults
        HistoryRow(
            item,
            { selectedItem ->
                val peopleApi =
                    selectedItem.phoneNumber?.let { viewModel.findPeopleByPhone(it) }
                scope.launch {
                    viewModel.loadPersonDetails(selectedItem.logId)
                    // -1 is passed as the id when no contact matches the number.
                    val call_id = if (peopleApi != null) peopleApi.id else -1L
                    // Prefers the contact's number, then the log entry's number, else an empty
                    // string.
                    val number = peopleApi?.phoneNumber ?: selectedItem.phoneNumber ?: ""
                    // The screen taking a contact's id and number is the person editor
                    NavigationRoutes.navigateToPersonEditScreen(screenHost, call_id, number, null, null, null)
                }
            },
            null, null, false, false, false, false, currentComposer, 0, 0xfc
        )
    }
}
