/*
 * Comment callback that ignores its argument, for slots needing a handler.
 */
package app.compose.people

import net.pelrelin.pelrelin_features.client.CommentApi

object CommentRemoveNoOp : Function1<CommentApi, Unit> {
    override fun invoke(p1: CommentApi) {}
}
