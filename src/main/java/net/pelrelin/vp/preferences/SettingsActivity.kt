/*
 * Hosts the app's settings screens: an activity that swaps preference fragments in one container,
 * a root fragment for contact, feedback, sharing, version and default currency, and a fragment
 * that exports, backs up and restores the Room database file named "vp". Tapping a preference that
 * names a fragment goes through onPreferenceStartFragment, which pushes that fragment on the back
 * stack and sets its title. The back-stack listener and the saved state keep the title in step
 * when the user goes back and when the activity is recreated. Backup and restore go either through
 * Firebase Storage under a per-user path or through ApiHelper with an access token, as
 * isCloudBackup decides. Before the file is copied, a full WAL checkpoint folds pending writes
 * into the main file, and after a restore the app is relaunched so that it opens the new file.
 */
package net.pelrelin.vp.preferences

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.sqlite.db.SimpleSQLiteQuery
import app.backup.DatabaseFileProvider
import org.apache.commons.io.FileUtils
import app.main.MainViewModel
import app.prefs.AppPreferences
import app.purchase.openMarketPage
import app.ui4.shareApp
import app.purchase.showContactDialog
import res.R
import app.ui4.getAppVersionName
import ui.showToast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateFileRequest
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Currency
import java.util.Date

/**
 * Single-pane container: every settings screen is placed in R.id.settings, and the activity title
 * follows the screen that is shown.
 */
class SettingsActivity : AppCompatActivity(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    /**
     * The preference library calls this when a preference with a fragment class is tapped, and
     * returning true tells it the navigation was handled here. The new fragment gets the
     * preference's extras as arguments and the caller as its target. The replace is added to the
     * back stack so that Up or Back returns to the calling screen.
     */
    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference
    ): Boolean {
        val args = pref.extras
        val frag = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            pref.fragment ?: ""
        )
        frag.arguments = args
        frag.setTargetFragment(caller, 0)
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings, frag)
            .addToBackStack(null)
            .commit()
        // The title is saved in onSaveInstanceState, and the back-stack listener in onCreate
        // resets it once the stack is empty.
        title = pref.title
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up first pops one fragment; the activity's default Up handling runs only when there is
        // nothing to pop.
        return if (supportFragmentManager.popBackStackImmediate()) {
            true
        } else super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only Auth's sign-in result is forwarded to Auth. Any other code is left to super.
        if (requestCode == net.pelrelin.pelrelin_features.auth.Auth.RC_SIGN_IN) {
            net.pelrelin.pelrelin_features.auth.Auth.activityResult(
                this, resultCode, data,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // The root fragment is added only on first creation. After recreation the fragment manager
        // restores the fragments itself, so only the title has to be read back from the key
        // written in onSaveInstanceState.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings, MainFragment())
                .commit()
        } else {
            title = savedInstanceState.getCharSequence("settingsActivityTitle")
        }
        // Back at the root screen: restore the activity title
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                setTitle(R.string.title_activity_settings)
            }
        }
        // Shows the Up arrow, whose taps arrive at onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is routed to onBackPressed, which pops the fragment back stack first, so it acts
        // like the system Back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads, so the title of a nested screen survives
        // rotation.
        outState.putCharSequence("settingsActivityTitle", title)
    }

    /**
     * Root screen built from R.xml.root_preferences. Each listener is attached only if its key
     * exists in that XML, because findPreference is called with a safe call.
     */
    class MainFragment : PreferenceFragmentCompat() {

        /**
         * AppPreferences instance taken from Koin when the fragment is constructed; the default
         * currency code is read from it and written to it.
         */
        private var currencySettings: AppPreferences = get()

        /**
         * All JDK currencies sorted by ISO code, filled in onCreatePreferences only when
         * currency_default exists. showCurrencyPicker relies on it being set, which holds because
         * its listener is attached in the same block.
         */
        lateinit var currencyList: List<Currency>

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            findPreference<Preference>("contacts")?.setOnPreferenceClickListener {
                (requireActivity() as AppCompatActivity).showContactDialog()
                true
            }
            findPreference<Preference>("give_feedback")?.setOnPreferenceClickListener {
                (requireActivity() as AppCompatActivity).openMarketPage(requireContext().packageName)
                true
            }
            findPreference<Preference>("share_app")?.setOnPreferenceClickListener {
                shareApp(requireActivity()) // app.ui4.shareApp takes the context as its argument
                true
            }
            // Sorting by code puts, for example, AED before EUR and EUR before USD; this order is
            // the index order the picker uses.
            findPreference<Preference>("currency_default")?.let { pref ->
                currencyList = Currency.getAvailableCurrencies()
                    .sortedBy { it.currencyCode }
                val defCurrencyCode = currencySettings.getCurrencyCode()
                // Currency.getInstance throws on a code that is not ISO 4217, so the stored code
                // has to be a valid one here.
                val defCurrency = Currency.getInstance(defCurrencyCode)!!

                updateDefaultCurrencySummary(defCurrency)

                pref.setOnPreferenceClickListener {
                    showCurrencyPicker()
                    true
                }
            }
            findPreference<Preference>("app_version")?.let { pref ->
                pref.title = getString(R.string.app_version, requireActivity().application.getAppVersionName()) // an Application extension in app.ui4
                pref.setOnPreferenceClickListener {
                    (requireActivity() as AppCompatActivity).openMarketPage(requireContext().packageName)
                    true
                }
            }

        }

        /**
         * Builds one label per currency, in currencyList order, and preselects the stored default.
         * The index the dialog returns maps straight back into currencyList, so items and
         * currencyList must keep the same order.
         */
        private fun showCurrencyPicker() {
            val defCurrency = Currency.getInstance(currencySettings.getCurrencyCode())



            // i counts in step with map's iteration, and the position of the matching code becomes
            // the initial selection. For [AED, EUR, USD] with EUR stored, selectedCurrencyIndex
            // ends at 1; if nothing matches, index 0 stays preselected.
            var selectedCurrencyIndex = 0
            var i = 0
            var items = currencyList.map {
                if(defCurrency.currencyCode == it.currencyCode)
                    selectedCurrencyIndex = i
                i++
                "${it.currencyCode} - ${it.displayName.capitalize()}"
            }

            MaterialDialog(requireContext())
                .title(res = R.string.default_currency)
                .listItemsSingleChoice(items = items,initialSelection = selectedCurrencyIndex){ dialog, index, text ->
                    val currency = currencyList[index]


                    if(activity!=null) {
                        updateDefaultCurrencySummary(currency)
                    }
                    currencySettings.setCurrencyCode(currency.currencyCode)
                }
                .show()

        }

        /**
         * The summary puts the name first and then the code, as in "Euro - EUR", the reverse of
         * the picker's "EUR - Euro" labels.
         */
        private fun updateDefaultCurrencySummary(currency: Currency) {
            findPreference<Preference>("currency_default")?.summary =
                "${currency.displayName.capitalize()} - ${currency.currencyCode}"
        }


    }


    /**
     * Backup screen built from R.xml.backup_restore_preferences. Each action runs in
     * GlobalScope.launch rather than a fragment scope, and results are reported through toasts and
     * log lines.
     */
    class BackupRestoreFragment : PreferenceFragmentCompat() {
        /**
         * Set by createStorageRef and read through getCurrentStorageRef, which is why callers run
         * createStorageRef just before using it with !!.
         */
        private var currentStorageRef: StorageReference? = null
        /**
         * Chooses the storage target: true sends backup and restore through Firebase Storage,
         * false through ApiHelper. It starts false and is read through isCloudBackup.
         */
        private var cloudBackup: Boolean = false

        private val tag = BackupRestoreFragment::class.java.simpleName
        private val settingsViewModel: MainViewModel by viewModel()

        /**
         * These Firebase and Koin lookups run when the fragment object is constructed.
         */
        private val firebaseStorage: FirebaseStorage = FirebaseStorage.getInstance()
        private val database: AppDatabase = get()
        private val rootStorageRef = firebaseStorage.reference
        /**
         * Empty until ensureUserBackupPath finds a signed-in Firebase user, and cached after that.
         */
        private var userBackupPath = ""
        private val timestampPrefix = DateFormat.format("yyyy_MM_dd_HH_mm_ss", Date()).toString() + "_"
        private val backupSuffix = "_backup.db"
        /**
         * "vp" has no dot, so first() yields "vp" and the name is "vp_backup.db". The same name is
         * used for the Firebase object and for the ApiHelper upload and download.
         */
        private val backupFileName = "vp".split('.').first() + "_backup.db"

        /**
         * Builds "user/<uid>/backup/" once from the signed-in user's uid and caches it. With no
         * signed-in user it stays empty and is tried again on the next call.
         */
        fun ensureUserBackupPath(): String {
            if (userBackupPath.isEmpty()) {
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                if (firebaseUser != null) {
                    userBackupPath = "user/" + firebaseUser.uid + "/backup/"
                }
            }

            return userBackupPath
        }

        /**
         * Resolves userBackupPath + backupFileName against the storage root, for example
         * "user/abc/backup/vp_backup.db" for uid abc. It reads the field directly, so
         * ensureUserBackupPath has to run first, or the path is just "vp_backup.db".
         */
        fun createStorageRef(): StorageReference {
            val userRef = rootStorageRef.child(userBackupPath + backupFileName)
            currentStorageRef = userRef
            return userRef
        }

        /**
         * Copies the source file in one transferTo call starting at offset 0. Both channels are
         * closed by use, and closing a stream's FileChannel also closes that stream.
         */
        @Throws(IOException::class)
        fun copyChannel(
            fromFile: FileInputStream,
            toFile: FileOutputStream
        ) {
            fromFile.channel.use { source ->
                toFile.channel.use { destination ->
                    source.transferTo(0, source.size(), destination)
                }
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.backup_restore_preferences, rootKey)
            // Export: a checkpoint first, so that the single file holds every committed row, then
            // DatabaseFileProvider's Uri for it is shared through a chooser.
            findPreference<Preference>("export")?.setOnPreferenceClickListener {
                GlobalScope.launch{
                    runWalCheckpoint()
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/octet-stream"
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, DatabaseFileProvider().getDatabaseUri(requireContext()))
                    startActivity(Intent.createChooser(shareIntent, "Backup via:"))
                }
                true
            }
            // Backup: after a checkpoint, the raw "vp" file is uploaded. With cloud backup on and
            // no Firebase user, this only starts sign-in and uploads nothing, so the user has to
            // tap again after signing in.
            findPreference<Preference>("create_backup")?.setOnPreferenceClickListener {

                GlobalScope.launch{
                    runWalCheckpoint()
                    // getDatabasePath gives the path of "vp" in the app's databases directory,
                    // whether or not the file exists.
                    val file = requireActivity().applicationContext.getDatabasePath("vp")
                    if (isCloudBackup()) {
                        val firebaseAuth = FirebaseAuth.getInstance()

                        if (firebaseAuth.currentUser == null) {
                            Auth.firebaseAuth(requireActivity())
                        } else {
                            ensureUserBackupPath()
                            createStorageRef()
                            // The !! relies on createStorageRef just above. putFile uploads
                            // asynchronously, and the listeners run when the task finishes.
                            getCurrentStorageRef()!!.putFile(Uri.fromFile(file))
                                .addOnFailureListener { exception ->
                                    Log.e(tag, exception.toString())
                                    requireContext().showToast(getString(R.string.backup_error))
                                }
                                .addOnSuccessListener { taskSnapshot ->
                                    Log.i(tag, "Success!")
                                    requireContext().showToast(getString(R.string.backup_success))
                                }
                        }
                    } else {
                        // The size is the file length cast to Int, so files over Int.MAX_VALUE
                        // bytes (about 2 GB) would wrap to a wrong value.
                        // CreateFileRequest names the description comment and the uploaded file's path pathFile
                        with(CreateFileRequest(backupFileName, file.length().toInt(), Date(),
                            comment = "Резервная копия \"Потолочник\"", pathFile = file.path)) {
                            Log.d(tag, "Запрос резервного копирования сформирован")

                            // The request carries backupFileName, the size, the current time and
                            // the local path. The token comes from the view model's signed-in
                            // user, and the two lambdas handle success and failure.
                            ApiHelper.createFile(true, settingsViewModel.auth.pelreLinUser.accessToken, this,
                                { response ->
                                    Log.i(tag, "Backup was successfully created in the cloud! $response")
                                    requireContext().showToast(getString(R.string.backup_success))
                                },
                                {   error ->
                                    Log.e(tag, error.message)
                                    requireContext().showToast(getString(R.string.backup_error))
                                })
                            Log.d(tag, "Запрос отправлен")
                        }
                    }
                }
                true
            }
            // Restore: a downloaded copy replaces the "vp" file and the app restarts. As with
            // backup, a missing Firebase user only starts sign-in.
            findPreference<Preference>("restore_from_backup")?.setOnPreferenceClickListener {

                GlobalScope.launch {

                    if (isCloudBackup()) {
                        val firebaseAuth = FirebaseAuth.getInstance()
                        if (firebaseAuth.currentUser == null) {
                            Auth.firebaseAuth(requireActivity())

                        } else {
                            // createTempBackupFile also checkpoints the live database before the
                            // download fills the temp file.
                            val tempFile = createTempBackupFile()
                            ensureUserBackupPath()
                            createStorageRef()
                            getCurrentStorageRef()!!.getFile(tempFile)
                                .addOnSuccessListener {
                                    // This copies over the main "vp" file only. The -shm and -wal
                                    // files are left in place here, unlike the stream restore, and
                                    // the database is closed before the copy, so its log is not
                                    // written over the restored file.
                                    database.close()
                                    // IOExceptions are caught and logged inside
                                    // restoreDatabaseFromFile, so they do not reach this listener.
                                    restoreDatabaseFromFile(FileInputStream(tempFile))
                                    requireContext().showToast(getString(R.string.restore_success))
                                    // Restart the app so that the restored database is opened
                                    val mStartActivity = requireActivity().baseContext.packageManager
                                        .getLaunchIntentForPackage(requireActivity().baseContext.packageName)!!
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(mStartActivity)
                                    requireActivity().finish()
                                }
                                .addOnFailureListener {
                                }
                        }
                    } else {
                        // Downloads the file named backupFileName for the signed-in user, and the
                        // response's byteStream is read below.
                        ApiHelper.downloadByFileName(true, settingsViewModel.auth.pelreLinUser.accessToken, backupFileName,
                            { response ->
                                GlobalScope.launch {

                                    // The file work runs on the IO dispatcher and yields true or
                                    // false; the UI steps then run on Main.
                                    val restored = withContext(Dispatchers.IO) {
                                        // Creating the temp file runs createTempBackupFile's
                                        // checkpoint while the database is still open, and the
                                        // file is deleted right away because only that side effect
                                        // is used.
                                        createTempBackupFile().delete()
                                        // Closing before restoreDatabaseFromStream deletes the
                                        // files leaves no open connection on them.
                                        database.close()
                                        try {
                                            restoreDatabaseFromStream(response.byteStream())
                                            Log.i(tag, "The backup file was successfully received! ${response.toString()}")
                                            true
                                        } catch (ex: IOException) {
                                            // Only IOException is turned into false, and in that
                                            // case the error toast is shown and the restart is
                                            // skipped.
                                            false
                                        }
                                    }
                                    withContext(Dispatchers.Main) {
                                        if (!restored) {
                                            requireContext().showToast(getString(R.string.backup_error))
                                            // Leaves only the withContext block, which is the last
                                            // step of the coroutine.
                                            return@withContext
                                        }
                                        requireContext().showToast(getString(R.string.restore_success))
                                        // Restart the app so that the restored database is opened
                                        val mStartActivity = requireActivity().baseContext.packageManager
                                            .getLaunchIntentForPackage(requireActivity().baseContext.packageName)!!
                                        // NEW_TASK together with CLEAR_TASK ends the activities in
                                        // the current task before the launcher activity starts, so
                                        // the next screen opens the restored file.
                                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        startActivity(mStartActivity)
                                        requireActivity().finish()
                                    }
                                }
                            },
                            {   error ->
                                Log.e(tag, error.message)
                                requireContext().showToast(getString(R.string.backup_error))
                            })
                    }
                }

                true
            }
        }

        // Flushes the write-ahead log into the main database file
        private fun runWalCheckpoint() {
            // A FULL checkpoint waits for pending writers and then copies every frame of the
            // write-ahead log into the main file.
            val query = SimpleSQLiteQuery("pragma wal_checkpoint(full)")
            database.pragmaDao().checkpoint(query)
        }

        /**
         * Checkpoints as a side effect, then creates an empty file in the platform temp directory
         * with prefix "backup" and suffix ".db".
         */
        private fun createTempBackupFile(): File {
            runWalCheckpoint()

            return File.createTempFile("backup", ".db")
        }

        /**
         * A null stream only logs and leaves the files untouched. Otherwise the copy creates the
         * main file again from the stream, and an IOException is rethrown so the caller can report
         * failure.
         */
        private fun restoreDatabaseFromStream(from: InputStream?) {
            val dbFile: File = requireActivity().applicationContext.getDatabasePath("vp")
            val dbFileShm: File = requireActivity().applicationContext.getDatabasePath("vp-shm")
            val dbFileWal: File = requireActivity().applicationContext.getDatabasePath("vp-wal")
            if (from != null) {
                try {
                    if (dbFile.exists())
                        dbFile.delete()
                    if (dbFileShm.exists())
                        dbFileShm.delete()
                    if (dbFileWal.exists())
                        dbFileWal.delete()
                    // The main file and its -shm and -wal companions are all deleted before the
                    // copy. A leftover -wal or -shm file could otherwise be applied to the
                    // restored database when it is opened. If the copy then throws, the exception
                    // is logged and passed on to the caller.
                    FileUtils.copyInputStreamToFile(from, dbFile)
                } catch (ex: IOException) {
                    Log.d(tag, "ex for is of restore: $ex")
                    ex.printStackTrace()
                    throw ex
                }
            } else {
                Log.d(tag, "Restore - file does not exists")
            }
        }

        /**
         * Copies a file stream over "vp" through copyChannel. Unlike the stream restore, an
         * IOException here is logged and not passed on.
         */
        private fun restoreDatabaseFromFile(from: FileInputStream?) {
            val dbFile: File = requireActivity().applicationContext.getDatabasePath("vp")
            if (from != null) {
                try {
                    copyChannel(from, FileOutputStream(dbFile))
                } catch (ex: IOException) {
                    Log.d(tag, "ex for is of restore: $ex")
                    ex.printStackTrace()
                }
            } else {
                Log.d(tag, "Restore - file does not exists")
            }
        }


        /**
         * Null until createStorageRef has run once.
         */
        fun getCurrentStorageRef() = currentStorageRef

        fun isCloudBackup() = cloudBackup


    }

}
