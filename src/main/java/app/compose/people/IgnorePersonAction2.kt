/*
 * A second callback that accepts a PeopleApi and discards it unused.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.client.PeopleApi

object IgnorePersonAction2 : (PeopleApi) -> Unit {
    override fun invoke(it: PeopleApi) {}
}
