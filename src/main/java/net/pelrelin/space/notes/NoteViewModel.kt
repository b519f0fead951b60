/*
 * Wraps the note table for one note id. On creation it attaches the DAO's live query for that id
 * to notes and maps each non-null entity to a ChartEvent. Inserts block the calling thread until
 * the row id comes back, while updates are launched without waiting for them.
 */
package net.pelrelin.space.notes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.AppExecutors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mappers.NoteMapper
import models.ChartEvent
import net.pelrelin.vp.data.notes.local.NotesDatabase

class NoteViewModel(private val noteId: Int,private val repository: NotesDatabase, private val executors: AppExecutors) : ViewModel() {

    val notes = MediatorLiveData<ChartEvent>()

    fun insertNote(item: ChartEvent): Int {
        return runBlocking {
            // The row id returned by the DAO is narrowed to Int with toInt.
            repository.noteDao().insert(NoteMapper().toEntity(item)).toInt()
        }
    }

    fun loadNotes() {
        val source = repository.noteDao().getById(noteId)
        // Null entities are skipped, so notes keeps its last value when the row is missing.
        notes.addSource(source) { itemEntity ->
            if (itemEntity != null) {
                notes.postValue(NoteMapper().toModel(itemEntity))
            }
        }
    }

    fun updateNote(item:ChartEvent){
        GlobalScope.launch {
            repository.noteDao().update(NoteMapper().toEntity(item))
        }
    }

    init {
        loadNotes()
    }

    class NoteViewModelFactory(
        private val noteId: Int,
        private val repository: NotesDatabase,
        private val executors: AppExecutors
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is not checked, so every request gets a NoteViewModel built with this
         * factory's id.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return NoteViewModel(noteId, repository, executors) as T
        }
    }
}
