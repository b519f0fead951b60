/*
 * Mirrors the label DAO's query into live data for the UI and inserts labels synchronously. The
 * nested factory builds the view model around the given database.
 */
package net.pelrelin.pelrelin_features.notes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity

class LabelsViewModel(
    private val repo: AppDatabase
) : ViewModel() {
    val labels = MediatorLiveData<List<LabelEntity>>()

    init {
        observeLabels()
    }

    private fun observeLabels() {
        labels.addSource(repo.labelDao().getAll()) {
            // Null emissions are skipped, so labels keeps its previous list.
            it?.let { labels.value = it }
        }
    }

    // Blocks until the label is stored, then returns its generated id
    fun insert(item: LabelEntity) =
        runBlocking {
            // The DAO's returned id is written back into the caller's entity as well as returned.
            item.labelId = repo.labelDao().insert(item)
            return@runBlocking item.labelId
        }

    class LabelsViewModelFactory(
        private val repo: AppDatabase
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not checked, so the cast holds only when LabelsViewModel is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LabelsViewModel(repo) as T
        }
    }
}
