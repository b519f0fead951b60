/*
 * Hosts the app's settings screens: the activity starts on the main preference list and swaps in a
 * sub-screen whenever a clicked preference names a fragment, keeping the action-bar title in step
 * with the back stack. The main screen fills an account entry from the signed-in Firebase user and
 * wires up the contact, store, share and version entries. The backup screen folds the write-ahead
 * log into the local database file, then uploads that file to a per-user Firebase Storage path. On
 * restore it downloads the same object, closes the database, copies the download over the local
 * file and relaunches the app. The remaining nested fragments only inflate their XML.
 */
package net.pelrelin.pelrelin_features.preferences

// The contact dialog, store page, share and version helpers are app.purchase's and app.ui4's
import app.purchase.showContactDialog as openContacts
import app.purchase.openMarketPage as openPlayStore
import app.ui4.shareApp
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.sqlite.db.SimpleSQLiteQuery
import app.ui4.getAppVersionName
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import org.koin.android.ext.android.get
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringRes
import res.XmlRes
import ui.showToast
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Date

class SettingsActivity : AppCompatActivity(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    private val simpleName = this::class.java.simpleName


    /**
     * The activity adds this top-level screen on first creation. Each lookup is null-safe, so a
     * key missing from the XML is simply skipped.
     */
    class MainFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.main, rootKey)
            // With no signed-in user, `currentUser` is null, so the title and summary are both set
            // to null.
            findPreference<Preference>("account")?.let { pref ->
                pref.setTitle(FirebaseAuth.getInstance().currentUser?.displayName)
                pref.setSummary(FirebaseAuth.getInstance().currentUser?.email)
            }

            // Each click listener returns true to mark the click as handled, so the preference
            // does not go on to its default handling.
            findPreference<Preference>("contacts")?.setOnPreferenceClickListener {
                (requireActivity() as AppCompatActivity).openContacts()
                true
            }
            findPreference<Preference>("give_feedback")?.setOnPreferenceClickListener {
                (requireActivity() as AppCompatActivity).openPlayStore(requireContext().packageName)
                true
            }
            findPreference<Preference>("share_app")?.setOnPreferenceClickListener {
                shareApp(requireActivity())
                true
            }
            // The version name is formatted into the title. Tapping this entry opens the same
            // store page as the feedback entry.
            findPreference<Preference>("app_version")?.let {
                it.setTitle(getString(StringRes.appVersionFormat, requireActivity().application.getAppVersionName()))
                it.setOnPreferenceClickListener {
                    (requireActivity() as AppCompatActivity).openPlayStore(requireContext().packageName)
                    true
                }
            }
        }
    }

    /**
     * All fields are set when the fragment is constructed. `database` is resolved through Koin's
     * `get()` at that point, and the storage reference is built from the current user.
     */
    class BackupRestoreFragment : PreferenceFragmentCompat() {
        private val logTag = this::class.java.simpleName
        private val storage = FirebaseStorage.getInstance()
        private val database: AppDatabase = get()
        private val storageRef = storage.reference
        /**
         * This needs a signed-in user: the uid becomes part of the path, and the non-null
         * assertion throws while constructing the fragment if no one is signed in.
         */
        private val userBackupDir =
            "user/${FirebaseAuth.getInstance().currentUser!!.uid}/backup/"
        private val timestamp = "${DateFormat.format("yyyy_MM_dd_HH_mm_ss", Date())}_"
        private val backupSuffix = "_backup.db"
        /**
         * `split('.').first()` turns "space_app.db" into "space_app", giving
         * user/<uid>/backup/space_app_backup.db. That single object is overwritten by each backup
         * and read by each restore.
         */
        val backupRef =
            storageRef.child("${userBackupDir}${"space_app.db".split('.').first()}$backupSuffix")

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.backup_restore, rootKey)
            findPreference<Preference>("create_backup")?.setOnPreferenceClickListener {
                // Runs on GlobalScope, so the upload is not cancelled when this fragment goes
                // away; the listeners below skip the toast once the fragment is detached.
                val appContext = requireContext().applicationContext
                GlobalScope.launch {
                    // Flush the write-ahead log into the main database file before uploading it
                    database.pragmaDao().checkpoint(SimpleSQLiteQuery("pragma wal_checkpoint(full)"))

                    // The path comes from the application context captured before launch, so it
                    // still resolves if the fragment is detached by the time the coroutine runs.
                    val dbFile =
                        appContext.getDatabasePath("space_app.db")

                    // `putFile` returns a Firebase task whose listeners fire when the upload
                    // finishes. Only the success or failure branch runs for a given upload.
                    backupRef.putFile(Uri.fromFile(dbFile))
                        .addOnFailureListener { e ->
                            Log.e(logTag, e.toString())
                            context?.let { it.showToast(it.getString(StringRes.uploadFailure)) }
                        }.addOnSuccessListener {
                            Log.i(logTag, "Success!")
                            context?.let { it.showToast(it.getString(StringRes.uploadSuccess)) }
                        }
                }
                true
            }
            findPreference<Preference>("restore_from_backup")?.setOnPreferenceClickListener {
                GlobalScope.launch {
                    // As in the backup path, the log is checkpointed into the main file before the
                    // download starts.
                    database.pragmaDao().checkpoint(SimpleSQLiteQuery("pragma wal_checkpoint(full)"))

                    // The download goes to a temporary file first, so the live database is touched
                    // only after the download has fully succeeded.
                    val databaseFile = File.createTempFile("backup", ".db")
                    backupRef.getFile(databaseFile)
                        .addOnSuccessListener {
                            // The database is closed before copying, so no open connection
                            // writes its log over the restored file; the app is relaunched
                            // right after so nothing keeps using the old handles.
                            try {
                                // Once the screen is left, the download is dropped unused.
                                if (!isAdded) return@addOnSuccessListener
                                // The database is closed before its file is overwritten. After
                                // this call the same `database` object is not used again in this
                                // callback.
                                database.close()
                                restoreDatabase(FileInputStream(databaseFile))
                            } catch (e: IOException) {
                                // On an IOException the toast shows the exception text and the
                                // relaunch below is skipped. The `finally` block still deletes the
                                // temporary file.
                                context?.showToast(e.toString())
                                return@addOnSuccessListener
                            } finally {
                                databaseFile.delete()
                            }

                            // This is reached only after a successful copy, and the `isAdded`
                            // check above has passed.
                            requireContext().showToast(getString(StringRes.restoreSuccess))
                            // Relaunch the app so the restored database is opened
                            val packageManager: PackageManager = requireActivity().baseContext.packageManager
                            val intent: Intent = packageManager
                                .getLaunchIntentForPackage(requireActivity().baseContext.packageName)!!
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            requireActivity().finish()
                        }.addOnFailureListener { e ->
                            Log.e(logTag, e.toString())
                            // A failed download still removes the empty or partial temporary file
                            // before reporting the error.
                            databaseFile.delete()
                            context?.showToast(e.toString())
                        }
                }
                true
            }
        }

        /**
         * A null stream is only logged; an IOException during the copy is logged and rethrown to
         * the caller.
         */
        private fun restoreDatabase(localFile: InputStream?) {
            // `FileOutputStream` opened on this path truncates the existing database file before
            // the copy writes into it.
            val dbFile = requireActivity().applicationContext.getDatabasePath("space_app.db")
            if (localFile != null) {
                try {
                    // The cast holds for the only caller shown, which passes a `FileInputStream`.
                    copyFile(
                        localFile as FileInputStream, FileOutputStream(dbFile)
                    )
                } catch (e: IOException) {
                    Log.d(logTag, "ex for is of restore: $e")
                    e.printStackTrace()
                    throw e
                }
            } else {
                Log.d(logTag, "Restore - file does not exists")
            }
        }

        @Throws(IOException::class)
        fun copyFile(fromFile: FileInputStream, toFile: FileOutputStream) {
            var fromChannel: FileChannel? = null
            var toChannel: FileChannel? = null
            try {
                fromChannel = fromFile.channel
                toChannel = toFile.channel
                fromChannel.transferTo(0, fromChannel.size(), toChannel)
            } finally {
                // The nested `finally` makes sure the destination channel is closed even if
                // closing the source throws.
                try {
                    fromChannel?.close()
                } finally {
                    toChannel?.close()
                }
            }
        }
    }

    /**
     * This and the following sub-screens are reached through `onPreferenceStartFragment` and only
     * inflate their own XML resource.
     */
    class HeaderFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.header, rootKey)
        }
    }

    class SyncFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.sync, rootKey)
        }
    }

    class SmallFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.small, rootKey)
        }
    }

    class MessagesFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(XmlRes.messages, rootKey)
        }
    }

    /**
     * Called when a preference that names a fragment is clicked. The fragment is built by class
     * name through the fragment factory and given the preference's extras. It then replaces the
     * container and is pushed on the back stack, so Back or Up returns to the calling screen.
     */
    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat, pref: Preference
    ): Boolean {
        val args = pref.getExtras()!!
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            pref.getFragment()!!
        )
            .apply {
                arguments = args
                // Links the new screen to the one that opened it.
                setTargetFragment(caller, 0)
            }
        supportFragmentManager.beginTransaction()
            .replace(ResourceIds.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()

        // The title set here is saved in `onSaveInstanceState` and reset by the back-stack
        // listener in `onCreate`.
        title = pref.getTitle()
        return true
    }

    /**
     * Up pops one sub-screen if any is stacked. Only on the top-level screen does it fall through
     * to the default handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.popBackStackImmediate()) {
            return true
        }
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.settings)

        // The main screen is added only on first creation. After recreation the fragment manager
        // restores the shown fragments itself, so adding it again would layer a second copy; only
        // the title needs restoring from the bundle.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ResourceIds.fragmentContainer, MainFragment())
                .commit()
        } else {
            title = savedInstanceState.getCharSequence(TITLE_TAG)
        }
        // Restore the default title once the user is back on the top-level screen
        supportFragmentManager.addOnBackStackChangedListener {
            // A count of zero means only `MainFragment` remains, which has no back-stack entry of
            // its own.
            if (supportFragmentManager.backStackEntryCount == 0) {
                setTitle(StringRes.settingsTitle)
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button goes through `onBackPressed`, so it pops a sub-screen or
        // finishes the activity just like the system Back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a sub-screen's title across recreation; `onCreate` reads it back under the same
        // key.
        outState.putCharSequence(TITLE_TAG, title)
    }

    companion object {
        private const val TITLE_TAG = "settingsActivityTitle"
    }
}
