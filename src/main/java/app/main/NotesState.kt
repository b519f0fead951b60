package app.main

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/** What the notes screens show: the loaded notes, the ones the filter lets through, and the open note. */
class NotesState {
    val notes = mutableStateListOf<Note>()
    val filteredNotes = mutableStateListOf<Note>()
    val selectedNote = mutableStateOf(Note())

    fun updateNotes(list: List<Note>) {
        notes.clear(); notes.addAll(list)
    }

    fun updateFilteredNotes(list: List<Note>) {
        filteredNotes.clear(); filteredNotes.addAll(list)
    }
}
