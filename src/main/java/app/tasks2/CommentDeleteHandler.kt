/*
 * Deletes a task comment through the view model, skipping any comment whose id is null.
 */
package app.tasks2

import app.main.MainViewModel

internal class CommentDeleteHandler(
    private val viewModel: MainViewModel,
) {
    fun handle(it: net.pelrelin.pelrelin_features.client.CreateCommentApi) {
        it.id?.let { viewModel.deleteTaskComment(it) }
    }
}
