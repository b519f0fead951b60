/*
 * A shared PeopleApi handler whose invoke leaves the argument unused.
 */
package app.notes

import net.pelrelin.pelrelin_features.client.PeopleApi

internal object PeopleNoOpAction2 : Function1<PeopleApi, Unit> {
    override fun invoke(it: PeopleApi) {}
}
