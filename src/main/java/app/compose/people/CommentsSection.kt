/*
 * Sorts a person's comments newest first, then hands them to buildCommentsList. A saved comment
 * with no id is created, one with an id is edited, and a delete is passed on only when the comment
 * has an id.
 */
package app.compose.people

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import java.util.UUID
import net.pelrelin.pelrelin_features.client.PeopleApi

class CommentsSection(
    private val peopleApi: PeopleApi,
    private val model: MainViewModel,
) {
    @Composable
    fun Content() {
        val comments = peopleApi.comments
        if (comments.size > 1) {
            // Comparing second to first gives descending created order, so later comments come
            // first; the list is sorted in place, and it is the same list passed below.
            comments.sortWith { first, second -> compareValues(second.created, first.created) }
        }

        buildCommentsList(
            peopleId = peopleApi.id,
            peopleGUID = peopleApi.guid,
            comments = peopleApi.comments,
            onAddCommentSuccess = { createCommentApi ->
                if (createCommentApi.id.isNullOrBlank()) {
                    createCommentApi.id = UUID.randomUUID().toString()
                    model.createPersonComment(createCommentApi)
                } else {
                    model.editPersonComment(createCommentApi)
                }
            },
            onCommentDeleted = { createCommentApi ->
                createCommentApi.id?.let { model.deletePeopleComment(it) }
            },
        )
    }
}
