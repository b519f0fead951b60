/*
 * PersonRefreshHandler passes this callback to createPerson. When invoked, it opens the contact
 * links screen for the person in the shared holder.
 */
package app.compose.people

import app.navigation.ScreenHost
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class PersonRefreshCallbackA(
    private val screenHost: ScreenHost,
    private val personHolder: Ref.ObjectRef<PeopleApi>
) : () -> Unit {
    override fun invoke() {
        screenHost.openContactLinks(personHolder.element)
    }
}
