/*
 * A shared no-op dismiss callback for person rows; `invoke` ignores the person.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.client.PeopleApi

internal class PeopleDismissHandler : (PeopleApi) -> Unit {
    override fun invoke(peopleApi: PeopleApi) {
    }

    companion object {
        val instance: PeopleDismissHandler = PeopleDismissHandler()
    }
}
