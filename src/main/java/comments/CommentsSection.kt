package comments

import androidx.compose.runtime.Composer
import app.compose.people.BuildCommentsList
import app.tasks2.CommentDeleteHandler
import app.tasks2.CommentIdHandler
import net.pelrelin.pelrelin_features.client.CommentApi

/**
 * The comments list as the task editor's comments card (app.tasks2.TaskCommentsContent, compiled
 * Compose code) calls it, with the composer, its changed flags and default mask: app.compose.people.BuildCommentsList, its
 * row actions left to its own (mask 56), a sent comment created or edited and the editor's delete sent through the task's
 * comment handlers.
 */
internal fun CommentsSection(entityId: Long, entityGuid: String?, items: List<CommentApi>, onCommentClick: ((CommentApi) -> Unit)?,
    onCommentLongClick: ((CommentApi) -> Unit)?, onCommentDelete: ((CommentApi) -> Unit)?, onCommentNew: CommentIdHandler,
    onCommentSave: CommentDeleteHandler, composer: Composer, changed: Int, default: Int) =
    app.tasks2.composeIn(composer) {
        BuildCommentsList(entityId, entityGuid, items, onCommentNew = { onCommentNew.handle(it) }, onCommentSave = { onCommentSave.handle(it) })
    }
