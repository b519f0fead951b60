/*
 * A person callback that ignores its argument entirely.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.client.PeopleApi

internal data object PeopleNoOpD: (PeopleApi) -> Unit {
    override fun invoke(p1: PeopleApi) {
    }
}
