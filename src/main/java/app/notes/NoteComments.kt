package app.notes

import androidx.navigation.NavHostController
import app.navigation2.Navigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

// What NoteRefreshAction and NoteRefreshAltAction open once a note is saved, the comment editor for
// a new comment ("-1") on that note.
internal fun openNoteComments(screen: NavHostController, note: Note) =
    Navigator.INSTANCE.navigateToCommentEdit(screen, "-1", note.guid, "entity_note")
