/*
 * Opens the comment editor for a comment, handing the navigator its id, its entity guid and the
 * fixed "entity_task" value.
 */
package app.tasks2

import app.navigation2.Navigator.INSTANCE as Navigator // a Java singleton: its members are called on INSTANCE
import net.pelrelin.pelrelin_features.client.CommentApi
import androidx.navigation.NavHostController

internal class CommentEntityLinker(
    private val navigator: NavHostController,
) : Function1<CommentApi, Unit> {
    override fun invoke(it: CommentApi) {
        // A comment with a null id throws here, before any navigation starts.
        val commentId = it.id!!
        Navigator.navigateToCommentEdit(navigator, commentId, it.entityGuid, "entity_task")
    }
}
