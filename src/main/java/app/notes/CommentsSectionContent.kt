/*
 * Renders one note's comments list and routes its callbacks to the view model. A comment with a
 * null or blank id is treated as new, and any other is edited. Deletion is forwarded only when the
 * comment has an id.
 */
package app.notes

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.compose.people.buildCommentsList
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import java.util.UUID

/**
 * Content for the comments section of [buildNoteEditScreen].
 */
internal class CommentsSectionContent(
    private val note: Note,
    private val viewModel: MainViewModel
) {
    @Composable
    fun content() {
        buildCommentsList(
            defaultEntityId = note.id,
            defaultEntityGuid = note.guid,
            comments = note.comments,
            onCreate = { comment ->
                if (comment.id.isNullOrBlank()) {
                    // The id is written into the comment object before createNoteComment is
                    // called, so the view model receives a comment that already has it.
                    comment.id = UUID.randomUUID().toString()
                    viewModel.createNoteComment(comment)
                } else {
                    viewModel.editNoteComment(comment)
                }
            },
            onDelete = { comment -> comment.id?.let { viewModel.deleteNoteComment(it) } }
        )
    }
}
