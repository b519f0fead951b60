/*
 * Passes a loaded people response to handlePeopleLoaded by named arguments, along with the
 * coroutine scope, view model and navigation host fixed at construction.
 */
package app.tasks2

import androidx.navigation.NavHostController
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class PeopleLoadedHandler(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val host: NavHostController,
) {
    fun handle(it: net.pelrelin.pelrelin_features.client.PeopleApi) {
        handlePeopleLoaded(
            scope = scope,
            viewModel = viewModel,
            response = it,
            host = host,
        )
    }
}
