/*
 * Hosts the app's settings screens in one activity, swapping a main preference list, a
 * backup/restore screen and a small screen inside a single container with fragment transactions.
 * Sub-screens are opened through onPreferenceStartFragment, which pushes them on the back stack
 * and shows the preference's title. That title is saved across recreation and reset to the
 * settings title once the back stack empties. The main screen reads and writes app preferences and
 * the default currency. The backup screen checkpoints the Room database, then shares the file,
 * uploads it to cloud storage under the signed-in user, or downloads it over the local file and
 * relaunches the app.
 */
package net.pelrelin.money.presentation.ui.preferences

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceFragmentCompat.OnPreferenceStartFragmentCallback
import androidx.sqlite.db.SimpleSQLiteQuery
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.money.R
import net.pelrelin.vp.db.AppDatabase
import org.koin.android.ext.android.get
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Currency
import java.util.Date
import app.auth.SignInHelper
import app.backup.DatabaseFileProvider
import app.ui4.openStoreListing
import app.ui4.showContactPicker
import app.ui4.getAppVersionName
import util.showToast
import data.prefs.AppPreferences
import onboarding.currency.CurrencyPreconfigViewModel

/**
 * Implementing OnPreferenceStartFragmentCallback makes the preference library hand every
 * sub-screen preference click to this activity, so all screens share one container and one back
 * stack.
 */
class SettingsActivity : AppCompatActivity(),
    OnPreferenceStartFragmentCallback {

    /**
     * Up first pops a sub-screen when one is on the back stack; only at the root does the default
     * Up behaviour run and leave the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.popBackStackImmediate()) {
            return true
        }
        return super.onSupportNavigateUp()
    }

    /**
     * Runs on every back stack change, but sub-screen titles are already set when they open, so
     * only the return to the root needs a reset. For example, popping the only sub-screen takes
     * the count from 1 to 0 and restores the settings title.
     */
    private fun updateTitleIfRoot() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            setTitle(R.string.activity_settings_title)
        }
    }

    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference,
    ): Boolean {
        // The preference's extras become the new fragment's arguments, and its fragment class name
        // is instantiated through the manager's factory.
        val args = pref.extras!!
        val fragment = supportFragmentManager
            .fragmentFactory
            .instantiate(
                classLoader,
                pref.fragment!!, // a preference that opens a sub-screen names its fragment
            )
        fragment.arguments = args
        // The caller is linked as target fragment so the opened screen can refer back to the
        // screen that launched it.
        @Suppress("DEPRECATION")
        fragment.setTargetFragment(caller, 0)
        // Replace the existing Fragment with the new Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, fragment)
            .addToBackStack(null)
            .commit()
        // Set after the commit is queued; the back stack listener will not overwrite it because
        // the count is above zero once the entry is added.
        setTitle(pref.title)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sign-in request code is forwarded to the helper; any other result stops at
        // super.
        if (requestCode == SignInHelper.getSignInRequestCode()) {
            SignInHelper.onActivityResult(this, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferences)
        // On first creation the main screen is added. After recreation the fragment manager
        // restores the visible fragments itself, so replacing here would discard a restored
        // sub-screen; only the title needs reading back from the bundle.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings_container, MainFragment())
                .commit()
        } else {
            setTitle(savedInstanceState.getCharSequence(TITLE_TAG))
        }
        supportFragmentManager.addOnBackStackChangedListener { updateTitleIfRoot() }
        // The Up arrow is always shown, even at the root, where it finishes the activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home is routed through onBackPressed so it pops sub-screens exactly like the
        // back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the read in onCreate so a sub-screen title survives rotation or process
        // recreation.
        outState.putCharSequence(TITLE_TAG, title)
    }

    /**
     * Backup screen with three actions: share the local database file, upload it, or download and
     * install it over the local copy. All three checkpoint first, and the cloud actions need a
     * signed-in user.
     */
    class BackupRestoreFragment : PreferenceFragmentCompat() {

        private val logTag = BackupRestoreFragment::class.java.simpleName
        private val storage = FirebaseStorage.getInstance()
        /**
         * The database instance comes from the dependency container when the fragment is
         * constructed, and restore closes this same instance before overwriting its file.
         */
        private val db: AppDatabase = get()

        private val rootRef = storage.reference
        /**
         * Evaluated on first use, so the sign-in checks of the backup and restore handlers run
         * before it.
         */
        private val path by lazy { "user/${FirebaseAuth.getInstance().currentUser!!.uid}/backup/" }
        private val timestamp = DateFormat.format("yyyy_MM_dd_HH_mm_ss", Date()).toString() + "_"
        private val ext = "_backup.db"
        /**
         * Resolves on first access to a single object per user; with uid "abc" the path is
         * "user/abc/backup/vp_backup.db". Every upload writes to that object and replaces the
         * previous backup, and restore reads it back.
         */
        val backupRef by lazy { rootRef.child(path + "vp".split('.').last() + ext) }

        /**
         * A full WAL checkpoint writes pending journal pages into the main "vp" file, so the
         * single file that is shared, uploaded or replaced holds all committed data.
         */
        private fun checkpointDatabase() {
            db.pragmaDao().checkpoint(
                SimpleSQLiteQuery("pragma wal_checkpoint(full)"),
            )
        }

        private fun onExportClicked(preference: Preference): Boolean {
            // Launched as a coroutine so the checkpoint query does not run on the main thread.
            GlobalScope.launch {
                checkpointDatabase()
                val backupIntent = Intent(Intent.ACTION_SEND)
                backupIntent.type = "application/octet-stream"
                // The URI returned for the database file is attached as the send stream, and the
                // chooser lets the user pick the receiving app.
                val uri = DatabaseFileProvider().getDatabaseUri(requireContext())
                backupIntent.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(backupIntent, "Backup via:"))
            }
            return true
        }

        private fun onCreateBackupClicked(preference: Preference): Boolean {
            // Without a signed-in user the lazy path cannot be built, so sign-in is started
            // instead and the click is consumed; the user must tap again after signing in.
            if (FirebaseAuth.getInstance().currentUser == null) {
                SignInHelper.Companion(null).startSignIn(requireActivity()) // the Java class's Companion, made as CategoryEditSheet's
                return true
            }
            GlobalScope.launch {
                checkpointDatabase()
                // The raw database file is uploaded, found by the same name "vp" that restore
                // overwrites.
                val localFile = Uri.fromFile(
                    requireActivity()
                        .applicationContext
                        .getDatabasePath("vp"),
                )

                backupRef.putFile(localFile)
                    .addOnFailureListener {
                        Log.e(logTag, it.toString())
                        context?.let { ctx -> showToast(ctx, ctx.getString(R.string.backup_saving_error)) }
                    }
                    .addOnSuccessListener {
                        Log.i(logTag, "Success!")
                        context?.let { ctx -> showToast(ctx, ctx.getString(R.string.backup_saved)) }
                    }
            }
            return true
        }

        private fun onRestoreClicked(preference: Preference): Boolean {
            if (FirebaseAuth.getInstance().currentUser == null) {
                SignInHelper.Companion(null).startSignIn(requireActivity())
                return true
            }
            GlobalScope.launch {
                // Checkpointing before the download flushes pending changes into the file that is
                // about to be closed and replaced.
                checkpointDatabase()
                // Restore first closes the database, then overwrites the local "vp" file with the
                // downloaded copy and relaunches the app so the Room instance is rebuilt from
                // the new file.
                val localFile = File.createTempFile("backup", ".db")
                // The backup is downloaded into a temporary file first, so a failed download
                // leaves the live database untouched.
                backupRef.getFile(localFile)
                    .addOnSuccessListener {
                        // The database is closed before its file is overwritten. The WAL and SHM
                        // side files are then deleted so journal pages from the old database are
                        // not applied to the restored file when it is reopened.
                        db.close()
                        val dbPath = requireActivity().applicationContext.getDatabasePath("vp").path
                        File("$dbPath-wal").delete()
                        File("$dbPath-shm").delete()
                        // The finally block deletes the temporary file whether the copy succeeds
                        // or throws. Either way the flow continues to the relaunch, since the
                        // database has already been closed.
                        try {
                            restoreDatabase(localFile.inputStream())
                            showToast(requireContext(), "backup_restore_successfully")
                        } catch (e: IOException) {
                            showToast(requireContext(), e.localizedMessage ?: e.toString())
                        } finally {
                            localFile.delete()
                        }
                        /* Restart app */
                        val intent = requireActivity().baseContext.packageManager
                            .getLaunchIntentForPackage(requireActivity().baseContext.packageName)!!
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                    .addOnFailureListener {
                        // On a failed download the temporary file is removed and the error message
                        // is shown if the fragment is still attached.
                        localFile.delete()
                        context?.let { ctx -> showToast(ctx, it.localizedMessage ?: it.toString()) }
                    }
            }
            return true
        }

        /**
         * A null stream is only logged. An IOException from the copy is logged and rethrown, so
         * the restore handler can show its message.
         */
        private fun restoreDatabase(inputStream: InputStream?) {
            val currentDB = requireActivity().applicationContext.getDatabasePath("vp")
            if (inputStream != null) {
                try {
                    // The cast works for streams from File.inputStream, which are
                    // FileInputStreams. Opening a FileOutputStream truncates the current database
                    // file before the bytes are written.
                    copyFile(inputStream as FileInputStream, FileOutputStream(currentDB))
                } catch (e: IOException) {
                    Log.d(logTag, "ex for is of restore: $e")
                    e.printStackTrace()
                    throw e
                }
            } else {
                Log.d(logTag, "Restore - file does not exists")
            }
        }

        /**
         * Copies through NIO channels starting at position 0 for the source's size. The nested
         * finally closes the destination channel even if closing the source throws, and closing
         * each channel also closes its stream.
         */
        @Throws(IOException::class)
        fun copyFile(fromFile: FileInputStream, toFile: FileOutputStream) {
            var fromChannel: FileChannel? = null
            var toChannel: FileChannel? = null
            try {
                fromChannel = fromFile.channel
                toChannel = toFile.channel
                fromChannel.transferTo(0, fromChannel.size(), toChannel)
            } finally {
                try {
                    fromChannel?.close()
                } finally {
                    toChannel?.close()
                }
            }
        }

        /**
         * Each key below must match a preference in preferences_backup; a missing key is skipped
         * through the safe call.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(
                R.xml.preferences_backup,
                rootKey,
            )


            findPreference<Preference>("export")?.setOnPreferenceClickListener {
                onExportClicked(
                    it,
                )
            }
            findPreference<Preference>("create_backup")?.setOnPreferenceClickListener {
                onCreateBackupClicked(
                    it,
                )
            }
            findPreference<Preference>("restore_from_backup")?.setOnPreferenceClickListener {
                onRestoreClicked(it)
            }
        }
    }

    /**
     * Root settings screen. Each preference is bound once in onCreatePreferences to a click
     * handler that opens another screen or writes a value to AppPreferences.
     */
    class MainFragment : PreferenceFragmentCompat() {

        private val db: AppDatabase = get()
        private val appSettings: AppPreferences = get()
        lateinit var currencyList: List<Currency>
        private lateinit var viewModel: CurrencyPreconfigViewModel

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences_main, rootKey)

            // The ViewModel is scoped to this fragment and built through a factory that receives
            // the application and the database.
            val factory = CurrencyPreconfigViewModel.CurrencyPreconfigViewModelFactory(requireActivity().application, db)
            viewModel = ViewModelProvider(this, factory).get(CurrencyPreconfigViewModel::class.java)

            findPreference<Preference>("account")?.let {
                showAccountInfo(it)
                it.setOnPreferenceClickListener { preference -> openSignIn(preference) }
            }

            findPreference<Preference>("contacts")?.setOnPreferenceClickListener { preference ->
                openContacts(preference)
            }

            findPreference<Preference>("give_feedback")?.setOnPreferenceClickListener { preference ->
                sendFeedback(preference)
            }

            findPreference<Preference>("share_app")?.setOnPreferenceClickListener { preference ->
                shareApp(preference)
            }

            // currencyList is assigned only inside this block, so it is filled whenever the
            // currency preference exists. The picker that reads it can only be reached from this
            // preference's click listener.
            findPreference<Preference>("currency_default")?.let {
                val prefCurrencies =
                    Currency.getAvailableCurrencies().sortedBy { it.currencyCode }
                currencyList = prefCurrencies

                // Currency.getInstance throws for a code that is not a valid ISO 4217 code.
                val defaultCurrency = Currency.getInstance(appSettings.getCurrencyCode())!!
                showDefaultCurrency(defaultCurrency)

                it.setOnPreferenceClickListener { preference ->
                    onCurrencyPreferenceClicked(preference)
                }
            }

            findPreference<Preference>("app_version")?.let {
                it.title =
                    getString(R.string.activity_settings_app_version, requireActivity().application.getAppVersionName())
                it.setOnPreferenceClickListener { preference -> onAppVersionClicked(preference) }
            }

            // Both checkboxes take their state from AppPreferences. Preference clicks toggle a
            // checkbox before the listener runs, so the handlers read the new state from
            // isChecked.
            findPreference<CheckBoxPreference>("business_mode")?.let {
                it.isChecked = appSettings.isBusinessMode
                it.setOnPreferenceClickListener { preference -> onBusinessModeToggled(preference) }
            }

            findPreference<CheckBoxPreference>("experimental_budget")?.let {
                it.isChecked = appSettings.isExperimentalBudget
                it.setOnPreferenceClickListener { preference -> onExperimentalToggled(preference) }
            }
        }

        /**
         * With nobody signed in, the title and summary fall back to "not signed in" and "click to
         * sign in" strings. The values are read only when the screen is created.
         */
        private fun showAccountInfo(preference: Preference) {
            val user = FirebaseAuth.getInstance().currentUser
            val name = user?.displayName ?: getString(R.string.activity_settings_not_signed_in)
            val userEmail = FirebaseAuth.getInstance().currentUser?.email
                ?: getString(R.string.activity_settings_click_to_sign_in)
            preference.title = name
            preference.summary = userEmail
        }

        /**
         * The summary reads, for example, "US dollar - USD", with the display name capitalized.
         */
        private fun showDefaultCurrency(currency: Currency) {
            findPreference<Preference>("currency_default").let {
                it?.summary = "${currency.displayName.capitalize()} - ${currency.currencyCode}"
            }
        }

        /**
         * The version entry and the feedback entry both open the app's store listing for this
         * package.
         */
        private fun onAppVersionClicked(preference: Preference): Boolean {
            openStoreListing(requireActivity() as AppCompatActivity, requireContext().packageName)
            return true
        }

        private fun onCurrencyPreferenceClicked(preference: Preference): Boolean {
            showCurrencyPicker()
            return true
        }

        private fun shareApp(preference: Preference): Boolean {
            app.ui4.shareApp(requireActivity() as AppCompatActivity)
            return true
        }

        private fun sendFeedback(preference: Preference): Boolean {
            openStoreListing(requireActivity() as AppCompatActivity, requireContext().packageName)
            return true
        }

        private fun openContacts(preference: Preference): Boolean {
            showContactPicker(requireActivity() as AppCompatActivity)
            return true
        }

        private fun openSignIn(preference: Preference): Boolean {
            SignInHelper.Companion(null).startSignIn(requireActivity()) // the Java class's Companion, made as CategoryEditSheet's
            return true
        }

        /**
         * Items are built in currencyList order, such as "EUR - Euro". The preselected row is the
         * index of the saved code, or 0 when no entry matches.
         */
        private fun showCurrencyPicker() {
            val defaultCurrency = Currency.getInstance(appSettings.getCurrencyCode())

            val items = mutableListOf<String>()
            var selected = 0

            currencyList.forEachIndexed { index, currency ->
                items.add("${currency.currencyCode} - ${currency.displayName.capitalize()}")
                if (defaultCurrency.currencyCode == currency.currencyCode) {
                    selected = index
                }
            }

            val dialog = MaterialDialog(requireContext()).show {
                title(R.string.preferences_currency_dialog_title)
                // The chosen index points into currencyList because the items were built in the
                // same order. The summary is refreshed only while the fragment is attached, and
                // the code is saved before the ViewModel creates the currency.
                listItemsSingleChoice(items = items, initialSelection = selected) { dialog, index, text ->
                    val currency = currencyList[index]
                    if (activity != null) {
                        showDefaultCurrency(currency)
                    }
                    appSettings.setCurrencyCode(currency.currencyCode)
                    viewModel.createCurrency(currency)
                }
            }
        }

        /**
         * Stores the experimental budget flag from the checkbox's new state and consumes the
         * click.
         */
        private fun onExperimentalToggled(preference: Preference): Boolean {
            val newValue = (preference as CheckBoxPreference).isChecked
            appSettings.setExperimentalBudget(newValue)
            return true
        }

        /**
         * Stores business mode the same way; returning true stops further click handling.
         */
        private fun onBusinessModeToggled(preference: Preference): Boolean {
            val newValue = (preference as CheckBoxPreference).isChecked
            appSettings.setBusinessMode(newValue)
            return true
        }
    }

    /**
     * Screen without handlers that only inflates preferences_small.
     */
    class SmallFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences_small, rootKey)
        }
    }

    companion object {
        /**
         * Bundle key under which the current title is saved and read back in onCreate.
         */
        private const val TITLE_TAG = "settingsActivityTitle"
    }
}
