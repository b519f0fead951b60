/*
 * Accepts a CommentApi and returns without reading it or doing anything.
 */
package app.tasks2

import net.pelrelin.pelrelin_features.client.CommentApi

internal object NoOpCommentDeleteHandler : Function1<CommentApi, Unit> {
    override fun invoke(it: CommentApi) {
    }
}
