/*
 * Opens a contact through the view model, using the id of the person in the shared holder
 * converted to a string. The person passed to the callback is ignored.
 */
package app.compose.people

import app.main.MainViewModel
import app.navigation.ScreenHost
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class PersonIdLinkAction(
    private val viewModel: MainViewModel,
    private val personHolder: Ref.ObjectRef<PeopleApi>,
    private val screenHost: ScreenHost
) : (PeopleApi) -> Unit {
    override fun invoke(p1: PeopleApi) {
        viewModel.openContact(
            personHolder.element.id.toString(),
            screenHost
        )
    }
}
