/*
 * A singleton PeopleApi callback that ignores its argument and does nothing.
 */
package app.notes

import net.pelrelin.pelrelin_features.client.PeopleApi

internal object PeopleNoOpAction : Function1<PeopleApi, Unit> {
    override fun invoke(it: PeopleApi) {}
}
