/*
 * A comment callback that does nothing, for slots that require a handler.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.client.CommentApi

internal data object CommentNoOpA: (CommentApi) -> Unit {
    override fun invoke(p1: CommentApi) {
    }
}
