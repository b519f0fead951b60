package app.folders2

import androidx.lifecycle.a0_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.x0_2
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
) : x0_2() {

    val folders = a0_2<List<FolderDetails>>()

    init {
        observeFolders()
    }

    private fun observeFolders() {
        // Only non-null query results are forwarded to folders.
        folders.p(database.folderDao().getAllDetails()) {
            if (it != null) {
                folders.m(it)
            }
        }
    }
    
    /**
     * Blocks the calling thread until the insert returns, so the id is written back onto the same
     * FolderEntity before it is returned to the caller.
     */
    fun insertFolder(item: FolderEntity): Long = runBlocking {
        val itemId = database.folderDao().insert(item)
        item.id = itemId
        item.id
    }

    fun removeFolder(id: Long) {
        // Fire-and-forget: returns before the delete finishes, and the launch is not tied to this
        // view model.
        GlobalScope.launch {
            database.folderDao().delete(id)
        }
    }

    fun updateFolder(item: FolderDetails) {
        runBlocking {
            // Reloads the stored row and copies only the title across, so other stored fields are
            // kept rather than overwritten from FolderDetails.
            val folder = database.folderDao().loadFolderSync(item.id)
            folder.title = item.title
            database.folderDao().update(folder)
        }
    }


    class ViewModelFactory(private val database: AppDatabase, private val executors: ThreadPools) : a1_2.d_2() {
        @Suppress("unchecked_cast")
        override fun <T : x0_2> a(modelClass: Class<T>): T {
            return FoldersViewModel(database, executors) as T
        }
    }
}
