/*
 * Wraps onContactLongClickPublic as a person callback with a bound scope, view model and screen
 * host. ContactsSectionContent also uses that function for its refresh callback.
 */
package app.notes

import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.PeopleApi
import app.navigation.ScreenHost

internal class PeopleRefreshAction(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost
) : (PeopleApi) -> Unit {
    override fun invoke(person: PeopleApi) =
        onContactLongClickPublic(scope, viewModel, person, screenHost)


}
