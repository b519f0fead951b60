/*
 * Exposes folder details from the database as observable data and forwards inserts, deletes and
 * title edits to the folder DAO. Insert and update block the caller until the DAO returns, while
 * removal is launched without waiting, so callers get no completion signal.
 */
package app.folders2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.settings3.ThreadPools
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity

class FoldersViewModel(
    private val database: AppDatabase,
    private val executors: ThreadPools,
) : ViewModel() {

    val folders = MediatorLiveData<List<FolderDetails>>()

    init {
        observeFolders()
    }

    private fun observeFolders() {
        folders.addSource(database.folderDao().getAllDetails()) {
            if (it != null) {
                folders.postValue(it)
            }
        }
    }
    
    /**
     * Blocks until the insert returns the new row id, which is written back into item so the
     * caller's object matches the stored row.
     */
    fun insertFolder(item: FolderEntity): Long = runBlocking {
        val itemId = database.folderDao().insert(item)
        item.id = itemId
        item.id
    }

    fun removeFolder(id: Long) {
        GlobalScope.launch {
            database.folderDao().delete(id)
        }
    }

    /**
     * Loads the stored row and copies only the title across, so the stored folder's other fields
     * are kept.
     */
    fun updateFolder(item: FolderDetails) {
        runBlocking {
            val folder = database.folderDao().loadFolderSync(item.id)
            folder.title = item.title
            database.folderDao().update(arrayOf(folder))
        }
    }


    /**
     * Ignores modelClass and always builds a FoldersViewModel from the given database and pools.
     */
    class ViewModelFactory(private val database: AppDatabase, private val executors: ThreadPools) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FoldersViewModel(database, executors) as T
        }
    }
}
