/*
 * A shared no-op callback for people: invoking it with any person does nothing.
 */
package app.ui.compose

import net.pelrelin.pelrelin_features.client.PeopleApi

object EmptyPeopleHandler : (PeopleApi) -> Unit {

    override fun invoke(person: PeopleApi) {
        ignorePerson(person)
    }

    private fun ignorePerson(person: PeopleApi) = Unit
}
