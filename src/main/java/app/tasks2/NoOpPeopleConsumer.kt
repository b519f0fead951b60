/*
 * PeopleApi callback that accepts any value and does nothing with it.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.client.PeopleApi

internal object NoOpPeopleConsumer : (PeopleApi) -> Unit {
    override fun invoke(people: PeopleApi) = Unit
}
