/*
 * A single shared callback that accepts a PeopleApi and does nothing with it.
 */
package app.ui.compose

import net.pelrelin.pelrelin_features.client.PeopleApi

object NoOpPeopleHandler : (PeopleApi) -> Unit {
    fun onPeopleIgnored(it: PeopleApi) {}

    override fun invoke(p1: PeopleApi) {
        onPeopleIgnored(p1)
    }
}
