/*
 * A shared no-op select callback for person rows; `invoke` ignores the person.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.client.PeopleApi

internal class NoopPeopleHandler : (PeopleApi) -> Unit {
    override fun invoke(peopleApi: PeopleApi) {
    }

    companion object {
        val instance: NoopPeopleHandler = NoopPeopleHandler()
    }
}
