/*
 * Supplies the note list for one screen, picking its source from folderId: all, archived or
 * completed notes, one folder's notes from the local database, or a list fetched from the remote
 * API when useRemote is set. loadNotes attaches the chosen LiveData to a single MediatorLiveData.
 * Each emission passes through filterNotes or filterFolderNotes, which apply a case-insensitive
 * search on title and text, map rows to NoteView and publish the result. setSearchQuery stores the
 * query and rebuilds the sources. Archive, complete and delete calls write to the database in
 * coroutines and never set notesLiveData themselves.
 */
package net.pelrelin.pelrelin_features.notes

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.settings3.ThreadPools
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity
import net.pelrelin.pelrelin_features.notes.data.local.mappers.NoteMapper
import net.pelrelin.pelrelin_features.notes.models.NoteView

// NoteMapper (Java) through its INSTANCE, NoteView.archived and NoteEntity.completed under their names, ApiHelper's named arguments as declared.

class NotesViewModel(
    private val context: Context,
    private val repository: AppDatabase,
    private val executors: ThreadPools,
    private val folderId: Long,
    private var searchQuery: String?
) : ViewModel() {

    /**
     * Current local source of note rows, kept so loadNotes can detach it before a new query
     * replaces it.
     */
    private lateinit var _liveData: LiveData<List<NoteEntity>>
    /**
     * Current folder join source, kept for the same detach step.
     */
    private lateinit var _liveData2: LiveData<List<FolderAndNote>>
    /**
     * Source filled by fetchRemoteNotes.
     */
    private lateinit var _liveDataFromRemote: LiveData<List<NoteView>>

    /**
     * The one LiveData the UI observes; each source callback replaces its whole value.
     */
    private val notesLiveData = MediatorLiveData<List<NoteView>>()

    /**
     * Starts false, which sends the all-notes case and ids of zero or below to the local getAll
     * query.
     */
    private var useRemote = false

    init {
        // Sources are attached at construction, so the pipeline exists before the first observer
        // subscribes.
        loadNotes()
    }

    private fun loadNotes() {
        // Detaching the previous sources means only the new query feeds notesLiveData after
        // setSearchQuery; otherwise old and new sources would both write to it.
        if (::_liveData.isInitialized) notesLiveData.removeSource(_liveData)
        if (::_liveData2.isInitialized) notesLiveData.removeSource(_liveData2)
        if (folderId == Long.MAX_VALUE - 1) { // все заметки
            if (useRemote) {
                _liveDataFromRemote = fetchRemoteNotes()

                notesLiveData.removeSource(_liveDataFromRemote)
                notesLiveData.addSource(_liveDataFromRemote) { notes ->
                    notesLiveData.value = notes
                }
            } else {
                _liveData = repository.noteDao().getAll()

                notesLiveData.removeSource(_liveData)
                notesLiveData.addSource(_liveData) { notes ->
                    filterNotes(notes)
                }
            }
        } else if (folderId == Long.MAX_VALUE - 3) { // архив
            _liveData = repository.noteDao().getAllArchived()

            notesLiveData.removeSource(_liveData)
            notesLiveData.addSource(_liveData) { notes ->
                filterNotes(notes)
            }
        } else if (folderId == Long.MAX_VALUE - 4) { // выполненные
            _liveData = repository.noteDao().getAllCompleted()

            notesLiveData.removeSource(_liveData)
            notesLiveData.addSource(_liveData) { notes ->
                filterNotes(notes)
            }
        } else if (folderId > 0) { // есть привязки к папкам
            // Positive ids other than the reserved ones select one folder; its join rows carry the
            // note inside, so they go through filterFolderNotes.
            _liveData2 = repository.noteDao()
                .getFolderAndNote(folderId)

            notesLiveData.removeSource(_liveData2)
            notesLiveData.addSource(_liveData2) { notes ->
                filterFolderNotes(notes)
            }
        } else {
            // Zero and negative ids get the same handling as the all-notes id.
            if (useRemote) {
                _liveDataFromRemote = fetchRemoteNotes()

                notesLiveData.removeSource(_liveDataFromRemote)
                notesLiveData.addSource(_liveDataFromRemote) { notes ->
                    notesLiveData.value = notes
                }
            } else {
                _liveData = repository.noteDao().getAll()

                notesLiveData.removeSource(_liveData)
                notesLiveData.addSource(_liveData) { notes ->
                    filterNotes(notes)
                }
            }
        }
    }

    /**
     * Фильтрация записей
     */
    private fun filterFolderNotes(records: List<FolderAndNote>, filterByGroup: Boolean = true) {
        var filtered = records
        val result = ArrayList<NoteView>()

        // по строке поиска
        if (filterByGroup) {
            // A row is kept when there is no query, or when the lowercased query is a substring of
            // the lowercased title or text; for example, query "Milk" keeps a note titled "Buy
            // milk".
            filtered = filtered.filter {
                searchQuery == null || // без фильтра
                        it.note.title.lowercase().contains(searchQuery!!.lowercase()) ||
                        it.note.text.lowercase().contains(searchQuery!!.lowercase())
            }
        }

        // превратим все записи в ячейки
        for (note in filtered) {
            result.add(NoteMapper.INSTANCE.mapToView(note))
        }

        // An empty list is published too, so the UI clears when nothing matches.
        notesLiveData.setValue(result)
    }

    /**
     * Same filter and mapping as filterFolderNotes, but for plain note rows from the all, archived
     * and completed queries.
     */
    private fun filterNotes(records: List<NoteEntity>, filterByGroup: Boolean = true) {
        var filtered = records
        val result = ArrayList<NoteView>()

        // по строке поиска
        if (filterByGroup) {
            filtered = filtered.filter {
                searchQuery == null || // без фильтра
                        it.title.lowercase().contains(searchQuery!!.lowercase()) ||
                        it.text.lowercase().contains(searchQuery!!.lowercase())
            }
        }

        // превратим все записи в ячейки
        for (note in filtered) {
            result.add(NoteMapper.INSTANCE.mapToView(note))
        }

        notesLiveData.setValue(result)
    }

    /**
     * Загрузка заметок из CRM
     */
    private fun fetchRemoteNotes(): LiveData<List<NoteView>> {
        // Returned at once without a value; it gets the list only when authenticate answers
        // through its second callback and notesAll then answers as well.
        val result = MutableLiveData<List<NoteView>>()
        val notes = ArrayList<NoteView>()

        ApiHelper.authenticate(
            true,
            email = "",
            password = "",
            {
            },
            { response ->
                response.username
                Log.d(
                    "TAG_LICENSE",
                    "Получили токен\nпользователь: " + response.username
                )
                // The token from the authentication response is passed on, so this request starts
                // only after authentication has answered.
                ApiHelper.notesAll(
                    true,
                    accessToken = response.access_token,
                    query = "",
                    folderGuid = "",
                    { response ->
                        Log.d(
                            "TAG_LICENSE",
                            "Получили список заметок из CRM: " + response.notesCount
                        )
                        // NoteApi
                        for (note in response.notes) {
                            notes.add(NoteMapper.INSTANCE.mapToView(note))
                        }

                        // All mapped notes are published in one setValue after the loop.
                        result.setValue(notes)
                    }
                )
            }

        )

        return result
    }

    /**
     * Установка строки поиска
     */
    fun setSearchQuery(query: String?) {
        this.searchQuery = query

        // Sources must be rebuilt because searchQuery is read only when a source emits; storing
        // the query alone would not re-filter the current list.
        loadNotes()
    }

    /**
     * Добавить заметку в архив
     */
    fun archiveNote(item: NoteView) {
        // The passed item is changed in place before mapping, so the caller's NoteView already
        // shows archived before the write finishes.
        item.archived = true

        GlobalScope.launch {
            repository.noteDao().updateNote(NoteMapper.INSTANCE.mapFromView(item))
        }
    }

    /**
     * Удаление записи
     */
    fun removeNote(id: Long) {
        // Deletion runs in a coroutine, so removeNote returns before the row is gone.
        GlobalScope.launch {
            repository.noteDao().delete(id)
        }
    }

    /**
     * Добавить заметку в выполненные
     */
    fun completeNote(id: Long) {
        GlobalScope.launch {
            // The synchronous load and the update both run inside the coroutine, away from the
            // caller's thread.
            val note = repository.noteDao().loadNoteSync(id)

            note.completed = true

            repository.noteDao().updateNote(note)
        }
    }

    /**
     * Returns the mediator itself, so callers receive every filtered list it publishes.
     */
    fun getNotesLiveData() = notesLiveData

    /**
     * Factory для ViewModel
     */
    class NotesViewModelFactory(
        private val context: Context,
        private val repository: AppDatabase,
        private val executors: ThreadPools,
        private val folderId: Long,
        private var searchQuery: String?
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds NotesViewModel from the stored arguments; the
            // cast holds only when the requested class is NotesViewModel or one of its supertypes.
            return NotesViewModel(context, repository, executors, folderId, searchQuery) as T
        }
    }

}
