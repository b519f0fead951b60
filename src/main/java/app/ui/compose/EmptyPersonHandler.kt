/*
 * Same no-op behaviour as EmptyPeopleHandler: invoking it with any person has no effect.
 */
package app.ui.compose

import net.pelrelin.pelrelin_features.client.PeopleApi

object EmptyPersonHandler : (PeopleApi) -> Unit {
    override fun invoke(person: PeopleApi) {
        ignorePerson(person)
    }

    private fun ignorePerson(person: PeopleApi) {}
}
