/*
 * Closes the open contact through the view model whenever this person callback fires. The person
 * passed in is not used.
 */
package app.compose.people

import app.main.MainViewModel
import app.navigation.ScreenHost
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class PersonCloseAction(
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost
) : (PeopleApi) -> Unit {
    override fun invoke(p1: PeopleApi) {
        viewModel.closeContact(screenHost)
    }
}
