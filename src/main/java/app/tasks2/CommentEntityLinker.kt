package app.tasks2

import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.client.CommentApi
import x4.z_2

internal class CommentEntityLinker(
    private val navigator: z_2,
) : Function1<CommentApi, Unit> {
    override fun invoke(it: CommentApi) {
        // The non-null assertion throws if the comment has no id.
        val commentId = it.id!!
        // Opens the comment editor for this comment, tagged as belonging to a task entity.
        Navigator.navigateToCommentEdit(navigator, commentId, it.entityGuid, "entity_task")
    }
}
