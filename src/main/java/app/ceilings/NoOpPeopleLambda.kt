/*
 * Accepts a person record and does nothing, for use as an empty handler.
 */
package app.ceilings

import net.pelrelin.pelrelin_features.client.PeopleApi

object NoOpPeopleLambda {
                    fun accept(it: PeopleApi) {}
                }
