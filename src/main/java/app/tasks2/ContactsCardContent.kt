/*
 * Shows a task's contacts in the people screen. Selecting and unselecting people go to lambdas
 * that share the coroutine scope, view model and host, and a settings click navigates for this
 * task.
 */
package app.tasks2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.compose.people.PeopleScreen
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class ContactsCardContent(
    private val task: Task,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    @Composable
    fun Content() {
        // Main clicks do nothing, and both display flags are passed as true for this card.
        PeopleScreen(
            peoples = task.contacts,
            onItemSelect = PeopleSelectLambda(scope, viewModel, host),
            onMainClick = NoOpPeopleConsumer,
            onItemUnselect = PeopleUnselectLambda(scope, viewModel, host),
            canDisplayDurationTime = true,
            textTranscribe = true,
            onClickSettings = NavigateTaskAction(host, task = task)
        )
    }
}
