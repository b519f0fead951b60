/*
 * Wraps onContactClickPublic as a person callback. It binds the coroutine scope, view model and
 * screen host given at construction, so callers pass only the person.
 */
package app.notes

import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.PeopleApi
import app.navigation.ScreenHost

internal class PeopleLoadAction(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val screenHost: ScreenHost
) : (PeopleApi) -> Unit {
    override fun invoke(person: PeopleApi) = onContactClickPublic(scope, viewModel, person, screenHost)
}
