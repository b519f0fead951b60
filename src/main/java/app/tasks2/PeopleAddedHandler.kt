/*
 * Hands an added people response to selectPeople, together with the coroutine scope, view model
 * and host this handler was built with.
 */
package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class PeopleAddedHandler(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    fun handle(it: net.pelrelin.pelrelin_features.client.PeopleApi) {
        selectPeople(scope, viewModel, it, host)
    }
}
