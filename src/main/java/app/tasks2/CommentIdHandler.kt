/*
 * Routes a comment to creation or editing: a null or blank id marks a new comment, which gets a
 * random UUID first.
 */
package app.tasks2

import app.main.MainViewModel
import java.util.UUID

internal class CommentIdHandler(
    private val viewModel: MainViewModel,
) {
    fun handle(it: net.pelrelin.pelrelin_features.client.CreateCommentApi) {
        if (it.id.isNullOrBlank()) {
            it.id = UUID.randomUUID().toString()
            viewModel.createTaskComment(it)
        } else {
            viewModel.editTaskComment(it)
        }
    }
}
