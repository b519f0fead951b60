/*
 * Decides how the easy edit screen starts. A blank guid means a new note, built from the given id,
 * title, description and category, while a nonblank guid loads that note.
 */
package app.notes

import android.util.Log
import app.main.MainViewModel
import androidx.compose.runtime.State

suspend fun TaskEasyEditLaunchedEffect(noteGuid: String, backFromPickerFlag: State<Boolean>?, viewModel: MainViewModel, noteId: Long?, title: String, description: String, category: String) {
    Log.d("TaskEasyEditScreen", "LaunchedEffect: noteGuid = $noteGuid")
    Log.d("TaskEasyEditScreen", "LaunchedEffect: backFromPickerFlag = ${backFromPickerFlag?.value}")
    if (noteGuid.isBlank()) {
        // A null flag state counts the same as false, so the note is still created; only a true
        // flag skips creation.
        if (backFromPickerFlag?.value != true) {
            viewModel.createNote(noteId, title, description, category)
            Log.d("TaskEasyEditScreen", "viewModel.createNote")
        }
    } else {
        viewModel.loadNote(noteGuid)
    }
}
