/*
 * A no-op handler that accepts a people response and does nothing.
 */
package app.tasks2

internal object IgnorePeopleHandler {
    fun handle(it: net.pelrelin.pelrelin_features.client.PeopleApi) {}
}
