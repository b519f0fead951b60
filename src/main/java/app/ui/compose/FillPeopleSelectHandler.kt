/*
 * Handles a person pick by loading that person's details into MainViewModel inside the given
 * scope, then navigating to the person-details route for the same id.
 */
package app.ui.compose

import app.main.MainViewModel
import app.navigation2.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.PeopleApi
import x4.z_2

class FillPeopleSelectHandler(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val navController: z_2
) : (PeopleApi) -> Unit {
    fun onPeopleSelected(it: PeopleApi) {
        // launch returns at once; the load and the navigation run in order inside the coroutine,
        // so navigation waits for loadPersonDetails to return.
        scope.launch {
            viewModel.loadPersonDetails(it.id)
            Navigator.navigateToPersonDetails(navController, it.id)
        }
    }

    override fun invoke(p1: PeopleApi) {
        onPeopleSelected(p1)
    }
}
