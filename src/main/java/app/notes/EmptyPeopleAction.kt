/*
 * A single shared person callback that ignores its argument and does nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.client.PeopleApi

internal data object EmptyPeopleAction : (PeopleApi) -> Unit {
    override fun invoke(person: PeopleApi) = Unit
}
