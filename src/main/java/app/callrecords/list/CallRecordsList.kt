package app.callrecords.list

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.singletons.HistoryScreenKt
import app.main.MainViewModel
import app.model.CallLogItem
import kotlinx.coroutines.CoroutineScope

// The calls section of the notes list (app.notes.NotesScreen): the call log entries in the call
// history list (HistoryScreen, as app.notes.NotesListScaffold wraps it); a tap calls the entry's number.
@Composable
fun CallRecordsList(items: List<CallLogItem>, context: Context, scope: CoroutineScope, viewModel: MainViewModel, navController: NavHostController) {
    Column(modifier = Modifier.fillMaxWidth()) {
        HistoryScreenKt.HistoryScreen(items, false, { item ->
            item.phoneNumber?.takeUnless { it.isBlank() }?.let { viewModel.callPhoneNumber(context, it) }
        }, {}, {}, false, false, false, currentComposer, 0, 0)
    }
}
