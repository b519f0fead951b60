package migrations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.MigrateMobileNotesRequest
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase

/**
 * Moves notes of the offline notes database to the signed-in account on the server
 * (api/notes/migratemobilenotes), each note with its folder. Without an access token nothing is sent.
 */
class MigrationsViewModel(
    private val database: AppDatabase,
    private val auth: Auth
) : ViewModel() {

    fun migrate(noteId: Long) {
        val user = auth.pelreLinUser
        if (!user.accessTokenIsExist()) return
        GlobalScope.launch(Dispatchers.IO) {
            val note = database.noteDao().loadNoteSync(noteId) ?: return@launch
            val folder = database.folderDao().loadFolderSync(note.folderId)
            ApiHelper.migrateNotes(false, user.accessToken, MigrateMobileNotesRequest(listOfNotNull(folder), listOf(note))) {}
        }
    }

    /** The notes MainActivity's "migrate" menu item: every folder with its notes, in one request. */
    fun runMigrations() {
        val user = auth.pelreLinUser
        if (!user.accessTokenIsExist()) return
        GlobalScope.launch(Dispatchers.IO) {
            val all = database.folderDao().getAllFolderAndNotesSuspend()
            ApiHelper.migrateNotes(false, user.accessToken, MigrateMobileNotesRequest(all.map { it.folder }, all.flatMap { it.notes })) {}
        }
    }

    class Factory(
        private val database: AppDatabase,
        private val auth: Auth
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MigrationsViewModel(database, auth) as T
    }
}
