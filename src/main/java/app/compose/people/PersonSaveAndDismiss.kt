/*
 * Saves a person and closes the current screen, with no completion callback.
 */
package app.compose.people

import app.main.MainViewModel
import app.navigation.ScreenHost
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class PersonSaveAndDismiss(
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost
) : (PeopleApi) -> Unit {
    override fun invoke(p1: PeopleApi) {
        // A person without a stored id is created, otherwise updated
        if (p1.id <= 0L){
            viewModel.createPerson(p1, true)
            screenHost.dismiss()
        } else {
            viewModel.editPerson(p1)
            screenHost.dismiss()
        }
    }
}
