package notes

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/** The notes last loaded from the server, kept for the hub's screens while a new load runs. */
object NotesCache {
    var notes: List<Note> = emptyList()
        private set

    fun save(list: List<Note>) {
        notes = list.toList()
    }
}
