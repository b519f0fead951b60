/*
 * Comment selection callback that does nothing with the comment it receives.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.client.CommentApi

object CommentSelectNoOp : Function1<CommentApi, Unit> {
    override fun invoke(p1: CommentApi) {}
}
