/*
 * Takes a PeopleApi and does nothing, for handlers needing a callback.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.client.PeopleApi

object IgnorePersonAction : (PeopleApi) -> Unit {
    override fun invoke(it: PeopleApi) {}
}
