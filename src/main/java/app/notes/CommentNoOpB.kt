/*
 * A second do-nothing comment callback: the comment passed in is discarded.
 */
package app.notes

import net.pelrelin.pelrelin_features.client.CommentApi

internal object CommentNoOpB : (CommentApi) -> Unit {
    fun acceptLegacy(comment: CommentApi): Unit {
    }

    override fun invoke(p1: CommentApi): Unit = this.acceptLegacy(p1)

}
