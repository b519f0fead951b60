/*
 * Handles a person pick by loading that person's details into MainViewModel inside the given
 * scope, then opening the edit screen for that person's id.
 */
package app.ui.compose

import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.PeopleApi
import x4.z_2

class MenuPeopleOpenHandler(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val navController: z_2
) : (PeopleApi) -> Unit {
    fun onPeopleSelected(it: PeopleApi) {
        // launch returns at once; openEditScreen runs only after loadPersonDetails returns within
        // the coroutine, with the same id.
        scope.launch {
            viewModel.loadPersonDetails(it.id)
            NavigationRoutes.openEditScreen(navController, it.id)
        }
    }

    override fun invoke(p1: PeopleApi) {
        onPeopleSelected(p1)
    }
}
