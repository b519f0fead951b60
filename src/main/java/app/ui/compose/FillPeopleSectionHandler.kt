/*
 * Reacts to a picked person by launching one coroutine on the given scope that loads the person's
 * details and then opens their details route.
 */
package app.ui.compose

import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.navigation2.openPersonDetailsRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.PeopleApi

class FillPeopleSectionHandler(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val host: NavHostController
) : (PeopleApi) -> Unit {
    override fun invoke(person: PeopleApi) {
        onPersonSelected(person)
    }

    private fun onPersonSelected(person: PeopleApi) {
        scope.launch {
            viewModel.loadPersonDetails(person.id)
            // Runs only after loadPersonDetails returns; an exception there skips the navigation.
            openPersonDetailsRoute(host, person.id)
        }
    }
}
