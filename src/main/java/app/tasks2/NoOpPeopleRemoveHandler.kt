/*
 * Accepts a PeopleApi and returns without reading it or doing anything.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.client.PeopleApi

internal object NoOpPeopleRemoveHandler : Function1<PeopleApi, Unit> {
    override fun invoke(it: PeopleApi) {
    }
}
