/*
 * Person select callback that does nothing with the person it receives.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.client.PeopleApi

object PersonSelectNoOp : Function1<PeopleApi, Unit> {
    override fun invoke(p1: PeopleApi) {}
}
