/*
 * Connects the recorder facade interface to this app's screens, settings, background work,
 * licensing and audio player service. Navigation methods launch activities, while the option
 * methods read and write AppSettings or schedule work through WorkScheduler. For playback,
 * createBindIntent starts PlayerService and binds it from the caller's activity, with this object
 * as the connection. When the binder arrives, the bridge registers itself as the playback callback
 * and forwards connection events to the caller's ServiceConnection and playback events to the
 * caller's ProgressListener. An activity-lifecycle callback registered at construction drops the
 * binding when the bound activity is destroyed, and release stops the Koin container that
 * startDependencyInjection started.
 */
package app.control

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import accessibility.RecordAccessibilityService as AccessibilityRecorderService
import app.data.CallRecordValues
import app.recorder.CallRecorderFacade
import app.recorder.SettingsSection
import app.resources4.FeatureFlags
import app.settings2.AppSettings
import app.storage.CallRecordRepository
import app.di2.createBaseModule // a top-level fun of app/di2/ModulesKt.kt, which Kotlin calls by its own name
import app.migration.CallRecordingMigrator
import app.preferences.ScreenNavigator
import app.preferences.WorkScheduler
import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity
import com.PelvoVia.CallRecorder.Activity.ExceptionsActivity
import com.PelvoVia.General.Activity.CVRSettingsActivity
import com.PelvoVia.General.Providers.FileRecordRepository
import com.PelvoVia.General.Service.PlayerService
import com.PelvoVia.license.LicenseService
import com.PelvoVia.license.OfferActivityNew
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ceilings.R
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

/**
 * One instance is both the service connection and the playback callback, and it keeps a single
 * boundActivity, so only one player binding is tracked at a time.
 */
class RecorderBridge(context: Application, private val settings: AppSettings) : CallRecorderFacade, ServiceConnection, PlayerService.PlaybackCallback {
    private val application: Application = context
    val recordsDeleter: RecordDeleter = RecordDeleter()
    val purchases: List<String> = ArrayList<String>()

    /**
     * These five fields are filled by createBindIntent and onServiceConnected, and they are read
     * by the forwarding callbacks below.
     */
    private var playerIntent: Intent? = null
    private var playerService: PlayerService? = null
    private var audioServiceConnection: ServiceConnection? = null
    private var audioListener: CallRecorderFacade.ProgressListener? = null
    private var boundActivity: Activity? = null

    /**
     * Only onActivityDestroyed acts, and it compares by identity, so destroying any activity other
     * than the one that bound the player leaves the binding untouched.
     */
    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (activity === boundActivity) unbindPlayer()
        }
    }

    /**
     * Registering at construction lets the binding be released even when the caller never asks to
     * unbind.
     */
    init {
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    /**
     * Does nothing when no activity is bound, and clearing boundActivity makes a second call
     * harmless, for example from createBindIntent followed by onActivityDestroyed.
     */
    private fun unbindPlayer() {
        boundActivity?.unbindService(this)
        boundActivity = null
    }

    fun getApplication2(): Application {
        return application
    }

    /**
     * ENABLED_ACCESSIBILITY_SERVICES holds flattened component names joined by colons, so this is
     * a substring check for this service's package/class name; a null setting, meaning none
     * enabled, gives false.
     */
    val isAccessibilityServiceEnabled: Boolean
        get() {
            val service = ComponentName(
                application.applicationContext,
                AccessibilityRecorderService::class.java
            ).flattenToString()
            val enabledServices = Settings.Secure.getString(
                application.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            return enabledServices != null && enabledServices.contains(service)
        }

    override fun requestPermissions(activity: Activity) {
        ScreenNavigator.open(activity)
    }

    override fun openSettings(activity: Activity) {
        activity.startActivity(Intent(activity, ExceptionsActivity::class.java))
    }

    /**
     * The eight preference sections open CVRSettingsActivity with an action that selects the page,
     * OFFER opens the offer screen, and any other section does nothing.
     */
    override fun openSection(activity: Activity, screen: SettingsSection) {
        when (screen) {
            SettingsSection.RECORDING_RULES -> startSettingsActivity(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_RULES")
            SettingsSection.STORAGE_RULES -> startSettingsActivity(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_STORAGE_RULES")
            SettingsSection.RECORDING_QUALITY -> startSettingsActivity(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_QUALITY")
            SettingsSection.NOTIFICATION -> startSettingsActivity(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_NOTIFICATIONS")
            SettingsSection.UI -> startSettingsActivity(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_UI")
            SettingsSection.GESTURE_CONTROL -> startSettingsActivity(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_GESTURE_CONTROL")
            SettingsSection.BACKUP_RESTORE -> startSettingsActivity(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_BACKUP")
            SettingsSection.DEBUG -> startSettingsActivity(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_DEBUG")
            SettingsSection.OFFER -> activity.startActivity(Intent(activity, OfferActivityNew::class.java))
            else -> {}
        }
    }

    private fun startSettingsActivity(activity: Activity, action: String?) {
        val intent = Intent(activity, CVRSettingsActivity::class.java)
        intent.setAction(action)
        activity.startActivity(intent)
    }

    override fun showDialog(activity: Activity, title: String, phoneNumber: String) {
        ExceptionEditActivity.startForNewException(activity, title, phoneNumber, 1)
    }

    override fun isEnabled(): Boolean {
        Log.d("getLicensePurchase", "Количество: " + purchases.size)
        return !purchases.isEmpty()
    }

    override fun isSupported(): Boolean {
        // Needs API 29 or higher, the flag off and the accessibility recorder not enabled; for
        // example, API 28 gives false whatever the flags say.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !FeatureFlags.DISABLE_CALL_RECORDING_FUNCTIONALITY_ANDROID10_AND_ABOVE && !isAccessibilityServiceEnabled
    }

    override fun start() {
        val googleWalletUiSession = LicenseService.starter
        googleWalletUiSession.start(application)
    }

    /**
     * Runs the migration with true below API 29, and any exception is sent to Crashlytics and
     * swallowed so the caller carries on.
     */
    override fun stop() {
        try {
            CallRecordingMigrator(settings, application).migrate(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun isPaused(): Boolean {
        return settings.recordSettings.isRecordingPaused()
    }

    override fun isRecording(): Boolean {
        // The result comes from a build-time flag only, not from any recording state.
        return FeatureFlags.DISABLE_PERMISSIONS_BANNED_BY_GOOGLE_PLAY
    }

    override fun setAutoStart(z: Boolean) {
        // The flag is passed straight through as the on/off switch for the recordings sync
        // schedule.
        WorkScheduler.INSTANCE.scheduleRecordingsSync(application, z)
    }

    override fun setMuted(z: Boolean) {
        // The flag is passed straight through as the on/off switch for the Google Drive sync
        // schedule.
        WorkScheduler.INSTANCE.scheduleGoogleDriveSync(application, z)
    }

    override fun applyOption(z: Boolean): Boolean {
        // Returns the value read back after storing it, not the argument, so the caller sees what
        // the settings actually hold.
        settings.recordSettings.setRecordingPaused(z)
        return settings.recordSettings.isRecordingPaused()
    }

    override fun deleteItems(activity: Activity, idsRecords: List<Int>, callBackType: Int) {
        recordsDeleter.deleteRecords(activity, idsRecords, callBackType)
    }

    // Builds the confirmation text shown before deleting the given records
    override fun formatIds(idsRecords: List<Int>): String {
        // Returns "" for an empty list, or for a single id with no matching row. A single found
        // row gives a name-based message, and more than one id gives a count message.
        var cursor: Cursor? = null
        var selectAlert = ""
        try {
            cursor =
                FileRecordRepository.queryByIdArray(application, idsRecords.toIntArray())
            val selectedCount: Int = idsRecords.size
            if (selectedCount == 1 && cursor!!.moveToFirst()) {
                var callName = CallRecordValues.getNameFile(cursor)!!
                // A name equal to the Unknown text, ignoring case, is replaced by the subscriber's
                // phone number.
                if (callName.uppercase(Locale.getDefault()) == application.getString(R.string.txt_Unknown)
                        .uppercase(Locale.getDefault())
                ) callName = CallRecordValues.getPhoneSubscr(cursor)
                selectAlert =
                    String.format(application.getString(R.string.msg_RecOneDelete), callName)
            }

            // Counts the ids passed in rather than the rows found; for example, ids [4, 7, 9] give
            // msg_DelSelectedRec formatted with "3".
            if (idsRecords.size > 1) {
                selectAlert = String.format(
                    application.getString(R.string.msg_DelSelectedRec),
                    idsRecords.size.toString()
                )
            }
        } finally {
            // The finally block closes the cursor even when the query or the formatting throws.
            cursor?.close()
        }
        return selectAlert
    }

    override fun updateProgress(progress: Int, position: Int) {
        // The safe call makes this a no-op before onServiceConnected has run or after the service
        // disconnects.
        playerService?.play(null, progress, position, 1)
    }

    override fun isBound(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && FeatureFlags.DISABLE_CALL_RECORDING_FUNCTIONALITY_ANDROID10_AND_ABOVE
    }

    /**
     * The caller's connection and listener are stored before binding so that later callbacks find
     * them. The previous binding is dropped first, and flags 0 (no BIND_AUTO_CREATE) rely on the
     * startService call just before to create the service.
     */
    override fun createBindIntent(
        activity: Activity,
        audioPlayerServiceConnection: ServiceConnection,
        audioPlayerListener: CallRecorderFacade.ProgressListener
    ): Intent {
        playerIntent = Intent(application, PlayerService::class.java)
        audioServiceConnection = audioPlayerServiceConnection
        audioListener = audioPlayerListener
        activity.startService(playerIntent)
        unbindPlayer()
        activity.bindService(playerIntent!!, this, 0)
        boundActivity = activity
        return playerIntent!!
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // The binder is cast to PlayerService.LocalBinder, and this object is then registered so
        // that playback events reach audioListener.
        playerService = (binder as PlayerService.LocalBinder).getService()
        playerService?.addCallback(this)
        audioServiceConnection?.onServiceConnected(name, binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        playerService = null
        audioServiceConnection?.onServiceDisconnected(name)
    }

    override fun onStateChanged(state: PlayerService.PlaybackState?) {
        // Reports the state's ordinal as progress, with a null state reported as 0.
        audioListener?.onProgress(state?.ordinal ?: 0)
    }

    override fun onPlaybackCompleted() {
        audioListener?.onFinish()
    }

    override fun onPlaybackError() {
        audioListener?.onCancel()
    }

    fun startDependencyInjection() {
        // Koin can be started only once per process, so this must not run again until release has
        // stopped it. The recorder module is built from this bridge and a new
        // CallRecordRepository.
        startKoin {
            androidLogger()
            androidContext(this@RecorderBridge.getApplication2())
            androidFileProperties()
            modules(
                app.di3.AppModules.createRecorderModule(
                    this@RecorderBridge,
                    CallRecordRepository(getApplication2())
                ), app.di.AppModules.getModule(), createBaseModule()
            )
        }
    }

    /** MainActivityDelegate.releaseAppResources: what startDependencyInjection started is stopped. */
    fun release() = org.koin.core.context.stopKoin()
}
