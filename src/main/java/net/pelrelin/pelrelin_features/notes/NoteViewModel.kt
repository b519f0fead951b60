/*
 * Keeps one note as LiveData for a screen and writes note changes through the database's DAOs.
 * Call loadOrCreateNote first: it either observes the existing row or inserts a blank note, stores
 * the new id in noteId, then observes that row. Insert and label linking block the caller until an
 * id returns. Deletes, updates and flag flips run in background coroutines, and the two flips
 * share one Mutex.
 */
package net.pelrelin.pelrelin_features.notes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.settings3.ThreadPools
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote
import net.pelrelin.pelrelin_features.notes.data.local.entities.NotesLabelsRef
import net.pelrelin.pelrelin_features.notes.data.local.mappers.NoteMapper.INSTANCE as NoteMapper
import net.pelrelin.pelrelin_features.notes.models.NoteView

class NoteViewModel(
    private var noteId: Long,
    private val folderId: Long,
    private val database: AppDatabase,
    private val executors: ThreadPools,
) : ViewModel() {

    private val noteLiveData: MediatorLiveData<NoteView> = MediatorLiveData()

    /**
     * Shared by both flip methods, so an archive flip and a complete flip never interleave their
     * read-modify-write steps.
     */
    private val switchLock = Mutex()

    fun attachLabel(labelId: Long, noteId: Long): Long = runBlocking {
        database.labelDao().insertLink(NotesLabelsRef(labelId, noteId))
    }


    val note: MediatorLiveData<NoteView>
        get() = noteLiveData


    /**
     * Blocks until the DAO returns the new row id, then writes that id into the passed view as
     * well as returning it.
     */
    fun insert(note: NoteView): Long {
        return runBlocking {
            val item = database.noteDao().insert(NoteMapper.mapFromView(note))
            note.id = item
            return@runBlocking note.id
        }
    }

    fun loadOrCreateNote() {
        // Example: noteId 7 just observes row 7, while 0 or a negative id first creates a row
        // whose id replaces noteId.
        if (noteId > 0) {
            loadNote()
        } else {
            val n = NoteView()
            // A new note goes into folder 1 when no folder is given
            n.folderId = if (folderId <= 0) 1 else folderId
            noteId = insert(n)
            loadNote()
        }
    }

    /**
     * Emissions of null, such as for a missing row, are skipped, so observers keep the last mapped
     * note.
     */
    private fun loadNote() {
        noteLiveData.addSource(
            database.noteDao().loadFolderAndNote(noteId)
        ) { note: FolderAndNote? ->
            note?.let {
                noteLiveData.setValue(NoteMapper.mapToView(it))
            }

        }
    }

    fun removeNote(noteId: Long) {
        GlobalScope.launch {
          database.noteDao().delete(noteId)
        }
    }

    /**
     * Reads, flips and writes the flag under a lock, so two quick calls on one note apply in turn.
     */
    fun switchArchiveNote(noteId: Long, onSwitch: (() -> Unit)?) {
        GlobalScope.launch {
            switchLock.withLock {
                val note = database.noteDao().loadNoteSync(noteId)
                note.archived = !note.archived
                database.noteDao().updateNote(note)
            }
            // Runs after the lock is released, on the coroutine's background thread rather than
            // the main thread.
            onSwitch?.invoke()
        }
    }
    /**
     * Uses the same locked read-flip-write as switchArchiveNote, applied to the completed flag.
     */
    fun switchCompleteNote(noteId: Long, onSwitch: (() -> Unit)?) {
        GlobalScope.launch {
            switchLock.withLock {
                val note = database.noteDao().loadNoteSync(noteId)
                note.completed = !note.completed
                database.noteDao().updateNote(note)
            }
            onSwitch?.invoke()
        }
    }
    /**
     * Writes the whole mapped note without waiting and gives the caller no completion signal.
     */
    fun update(item: NoteView) {
        GlobalScope.launch {
            database.noteDao().updateNote(NoteMapper.mapFromView(item))
        }
    }

    class NoteViewModelFactory(
        private val noteId: Long,
        private val folderId: Long,
        private val database: AppDatabase,
        private val executors: ThreadPools
    ) :
        ViewModelProvider.NewInstanceFactory() {

        /**
         * Returns a NoteViewModel whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NoteViewModel(
                noteId,
                folderId,
                database,
                executors
            ) as T
        }

    }
}
