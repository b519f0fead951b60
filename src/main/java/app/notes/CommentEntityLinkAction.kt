/*
 * Opens the comment editor for a given comment, using the navigation controller captured at
 * construction.
 */
package app.notes

import androidx.navigation.NavHostController
import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.client.CommentApi

internal class CommentEntityLinkAction(
    private val screen: NavHostController
) : (CommentApi) -> Unit {
    /**
     * A comment whose id is null throws NullPointerException here, so no navigation happens.
     */
    fun acceptLegacy(comment: CommentApi): Unit {
        Navigator.INSTANCE.navigateToCommentEdit( // Navigator is the Java class (its INSTANCE)
            this.screen,
            comment.id!!,
            comment.entityGuid,
            "entity_note"
        )
    }

    @Override
    public override fun invoke(p1: CommentApi): Unit {
        this.acceptLegacy(p1)
    }

}
