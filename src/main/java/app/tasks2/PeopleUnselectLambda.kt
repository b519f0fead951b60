/*
 * PeopleApi callback that hands the given entry to unselectPeople, together with the captured
 * coroutine scope, view model and navigator. Every call reuses these same instances.
 */
package app.tasks2

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.PeopleApi
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

internal class PeopleUnselectLambda(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val navigator: NavHostController
) : (PeopleApi) -> Unit {
    override fun invoke(people: PeopleApi) {
        unselectPeople(scope, viewModel, people, navigator)
    }
}
