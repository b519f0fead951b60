/*
 * Draws one person row. A click launches a coroutine in the given scope, which asks the view model
 * to load that person's details and then opens the edit screen for the same id.
 */
package app.menu5

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.compose.people.PeopleRow
import app.main.MainViewModel
import app.navigation2.openPersonEditScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.PeopleApi

class PeopleActionsContent(
    private val api: PeopleApi,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val screenHost: NavHostController,
) {

    @Composable
    fun content() {
        PeopleRow(
            person = api,
            onClick = { peopleApi ->
                scope.launch {
                    // This call comes first in the same coroutine, so the load is requested before
                    // the edit screen opens.
                    viewModel.loadPersonDetails(peopleApi.id)
                    // The person's edit screen, as the hub's people taps open it.
                    screenHost.openPersonEditScreen(peopleApi.id)
                }
            },
            onLongClick = {},
        )
    }
}
