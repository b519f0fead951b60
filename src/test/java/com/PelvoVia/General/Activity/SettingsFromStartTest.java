/*
 * Drives each settings section of the free edition from the launcher and checks what its rows
 * store or start. openSection clicks the launcher's navigation button, builds the settings root
 * from the for-result intent, then builds the matching section row's screen. Every controller
 * lands in opened, so the PIN test can send the whole stack to the background. change calls a
 * row's change listener, click goes through the screen's onItemClick as a tap does, and run runs
 * the next started service of one type. Results are read back through AppSettings,
 * FileRecordRepository or WorkManager.
 */
package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Service.BackupIService;
import com.PelvoVia.General.Service.CVRDataScanService;
import com.PelvoVia.General.Service.DataTransferIService;
import com.PelvoVia.passcode.CustomPinActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.control.PelvoViaApp;
import app.data.CallRecordDatabaseHelper;
import app.data.CallRecordValues;
import app.data.VoiceRecorderDatabaseHelper;
import app.settings2.AppSettings;
import io.ceilings.R;

/** R4/R5/R6 from Program 2's start: the toolbar's navigation button opens the settings, a section row its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class SettingsFromStartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every controller set up through open, in order; only the PIN test walks it, to pause and
     * stop them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Kept so the PIN test can restart this exact launcher after the background step.
     */
    private ActivityController<MainFreeActivity> launcher;

    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        // setup creates, starts and resumes the activity; the controller is recorded before the
        // activity is returned.
        opened.add(controller.setup());
        return controller.get();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin(); // PelvoViaApp starts Koin once per process
        // Removes a WorkManagerImpl installed as delegate, as the cleanup test does, so later
        // tests don't reach its executor.
        WorkManagerImpl.setDelegate(null);
        // Runs what is still queued on the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launcher -> settings (free edition: CVRFreeSettingsActivity) -> the section row titled titleRes. */
    private CVRSettingsActivity openSection(int titleRes) {
        launcher = Robolectric.buildActivity(MainFreeActivity.class);
        open(launcher).onClick(null); // the toolbar's navigation button
        // Settings are started for result, so the intent is taken from the for-result queue, not
        // the plain one.
        Intent settingsIntent = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        CVRSettingsActivity settings = open(Robolectric.buildActivity(CVRFreeSettingsActivity.class, settingsIntent));
        PreferenceScreen root = settings.getPreferenceScreen();
        for (int i = 0; i < root.getPreferenceCount(); i++) {
            Preference row = root.getPreference(i);
            if (settings.getString(titleRes).equals(String.valueOf(row.getTitle()))) {
                // Each section is the same activity class opened with the row's intent, while the
                // root screen stays open in opened.
                return open(Robolectric.buildActivity(CVRFreeSettingsActivity.class, row.getIntent()));
            }
        }
        // A missing section fails with its title instead of returning null.
        throw new AssertionError("no settings row " + settings.getString(titleRes));
    }

    private static void change(CVRSettingsActivity screen, int keyRes, Object value) {
        Preference preference = screen.findPreference(screen.getString(keyRes));
        // Calling the listener directly skips Preference's own saving, so the assertions that
        // follow check only what the listener saves; a row without a change listener throws here.
        preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
    }

    /** A row of the screen tapped, as its list passes the tap on. */
    private static void click(CVRSettingsActivity screen, int keyRes) {
        PreferenceScreen root = screen.getPreferenceScreen();
        // The root adapter lists categories and rows flat; the row is matched by identity, and
        // onItemClick does what a tap does, such as toggling a checkbox row and calling its click
        // listener.
        for (int i = 0; i < root.getRootAdapter().getCount(); i++) {
            if (root.getRootAdapter().getItem(i) == screen.findPreference(screen.getString(keyRes))) {
                root.onItemClick(screen.getListView(), null, i, i);
            }
        }
    }

    @Test // R4
    public void qualityStoresTheCallFileType() {
        CVRSettingsActivity quality = openSection(R.string.pref_header_Recording_quality_t);
        String aac = context.getString(R.string.pref_TF_AAC_k);
        // Choosing AAC must also enable the AAC quality row, checked below.
        change(quality, R.string.pref_CRFileType_k, aac);
        assertEquals(aac, new AppSettings(context).getRecordSettings().getFileType());
        assertTrue(quality.callQualityAacPref.isEnabled());
    }

    @Test // R4: a WAV quality picked is the sample rate the call's recording reads
    public void wavQualityIsTheRecordingsSampleRate() {
        CVRSettingsActivity quality = openSection(R.string.pref_header_Recording_quality_t);
        change(quality, R.string.pref_CRFileType_k, context.getString(R.string.pref_TF_WAV_k));
        // The entry value at index 1 must give a 22050 Hz sample rate.
        change(quality, R.string.pref_CRQualityWAV_k, quality.callQualityWavPref.getEntryValues()[1].toString()); // Standard
        assertEquals(22050, new AppSettings(context).getRecordSettings().getSampleRate());
    }

    @Test // R4
    public void storageHidesTheRecordsFromMedia() {
        // One tap toggles the row, so the stored flag ends up false.
        click(openSection(R.string.pref_header_Storage_rules_t), R.string.pref_HideMediaResources_k); // shown by default
        assertFalse(new AppSettings(context).getGeneralSettings().isHideMediaResources());
    }

    @Test // R4
    public void interfaceStoresTheTheme() {
        String dark = context.getString(R.string.pref_ThemeApp_dark_k);
        change(openSection(R.string.pref_header_UI_t), R.string.pref_ThemeApp_k, dark);
        assertEquals(dark, new AppSettings(context).getGeneralSettings().getThemeApp());
    }

    @Test // R4
    public void debugLogSwitchesTheLogFileOn() {
        // One tap turns the log row on from its unchecked start.
        click(openSection(R.string.pref_header_Debug_t), R.string.pref_Logs_k);
        assertTrue(new AppSettings(context).getGeneralSettings().isDebugLogEnabled());
    }

    @Test // R4
    public void gesturesStoreShakeToRecord() {
        click(openSection(R.string.pref_GrGestureControl), R.string.pref_CRShakeStartRec_k);
        assertTrue(new AppSettings(context).getRecordSettings().isShakeStartRec());
    }

    @Test // R4
    public void recordingRulesStoreTheIncomingAction() {
        CVRSettingsActivity rules = openSection(R.string.pref_header_Recording_rules_t);
        // The third entry of the action array, stored as it stands.
        String last = context.getResources().getStringArray(R.array.pref_arr_ActionCall_k)[2];
        change(rules, R.string.pref_ActionInc_k, last);
        assertEquals(last, new AppSettings(context).getRecordSettings().getActionInc());
    }

    @Test // R5: the cleanup then deletes the records older than the days set, favourites kept
    public void autoCleanupDaysScheduleTheCleanup() throws Exception {
        // Installs a real WorkManagerImpl on its own single-thread executor as the delegate, so
        // the scheduled cleanup actually runs; tearDown removes it.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        // Two rows far older than 30 days, with favourite 0 and 1; the cleanup must delete the
        // first and keep the second.
        for (int favourite = 0; favourite < 2; favourite++)
            FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues("old" + favourite + ".amr",
                    new File(context.getFilesDir(), "old" + favourite + ".amr").getPath(), 3, "Anna", "+15550101", 1,
                    5000, "2020-01-01 10:00:00", favourite, 0, 0, ""));
        CVRSettingsActivity storage = openSection(R.string.pref_header_Storage_rules_t);
        change(storage, R.string.pref_AutoClearDayCR_k, "30");
        assertEquals(30, new AppSettings(context).getRecordSettings().getAutoClearDays());
        // Waits up to 10 s for the tag query; exactly one request tagged cleanup must be queued.
        List<WorkInfo> cleanup = WorkManager.getInstance(context).getWorkInfosByTag("cleanup").get(10, TimeUnit.SECONDS);
        assertEquals(1, cleanup.size());
        Cursor records = FileRecordRepository.queryAll(context);
        // Polls up to 250 times at 20 ms, about 5 s, until one row is left, reopening the cursor
        // each round because an open cursor doesn't show later deletes.
        for (int i = 0; i < 250 && records.getCount() > 1; i++) {
            records.close();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle(); // WorkManager hands the work on through the main thread
            records = FileRecordRepository.queryAll(context);
        }
        assertTrue(records.moveToFirst() && records.getCount() == 1);
        // The row left must be the favourite.
        assertEquals(1, CallRecordValues.getFavorite(records));
        records.close();
    }

    /** The service of this type the app started, run as Android runs it (its worker thread to the end). */
    private static void run(Class<? extends android.app.Service> type) {
        Intent started;
        // Skips earlier started-service intents of other types until one of the requested type
        // comes up.
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!type.getName().equals(started.getComponent().getClassName()));
        // startCommand passes flags 0 and start id 1 to onStartCommand, as a first start would.
        android.app.Service service = Robolectric.buildService(type, started).create().startCommand(0, 1).get();
        // The service handles its start on the looper kept in IntentService's private
        // mServiceLooper field; idling that looper runs the queued start to the end.
        shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
    }

    @Test // R5
    public void newStorageFolderTakesTheRecordsAndRescans() throws Exception {
        File record = new File(new AppSettings(context).getIncomingFolder(), "Anna_[+15550101]_[14-12-2026]_[10-00-00].amr");
        Files.write(record.toPath(), new byte[]{1, 2, 3});
        // The row points at the file in the current incoming folder, so the transfer has both a
        // file and a row to move.
        FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues(record.getName(), record.getPath(), 3,
                "Anna", "+15550101", 1, 5000, "2026-12-14 10:00:00", 0, 0, 0, ""));
        CVRSettingsActivity storage = openSection(R.string.pref_header_Storage_rules_t);
        // The tap opens the folder chooser; its answer is given by calling onSelectDirectory
        // directly.
        click(storage, R.string.pref_FolderSave_k);
        File folder = new File(context.getFilesDir(), "records");
        folder.mkdirs();
        storage.onSelectDirectory(folder.getPath()); // the folder chooser's pick
        // Order matters: the transfer starts the scan service, so that service's start exists only
        // after the transfer has run.
        run(DataTransferIService.class);
        run(CVRDataScanService.class); // the transfer rescans the folders
        // Expected layout: the chosen folder, then Incoming, then the unchanged file name.
        File moved = new File(new File(folder, "Incoming"), record.getName());
        assertTrue(moved.exists());
        Cursor row = FileRecordRepository.queryByName(context, record.getName());
        assertTrue(row.moveToFirst());
        assertEquals(moved.getPath(), CallRecordValues.getPathFile(row));
    }

    @Test // R5
    public void backupImportRestoresItsRecords() {
        File folder = new File(context.getFilesDir(), "backup");
        folder.mkdirs();
        // The backup database is made in the chosen folder with the app's own helper and holds one
        // row whose comment the import must carry across.
        SQLiteDatabase backup = new VoiceRecorderDatabaseHelper(context, folder.getPath()).getWritableDatabase();
        backup.insert("CALL_RECORDS", null, CallRecordValues.createCallRecordValues("Bob_[+15550102]_[13-12-2026]_[09-00-00].amr",
                "/old/Bob.amr", 3, "Bob", "+15550102", 2, 4000, "2026-12-13 09:00:00", 1, 0, 0, "kept"));
        backup.close();
        CVRSettingsActivity backups = openSection(R.string.pref_header_Backup_t);
        click(backups, R.string.pref_Imports_k);
        backups.onSelectDirectory(folder.getPath()); // the folder chooser's pick
        run(BackupIService.class);
        Cursor row = FileRecordRepository.queryByName(context, "Bob_[+15550102]_[13-12-2026]_[09-00-00].amr");
        assertTrue(row.moveToFirst());
        assertEquals("kept", row.getString(row.getColumnIndex("Comment")));
    }

    @Test // R5
    public void startMovesAnOldVersionsRecordsIn() throws Exception {
        File record = new File(new AppSettings(context).getIncomingFolder(), "Carl_[+15550103]_[12-12-2026]_[08-00-00].amr");
        Files.write(record.toPath(), new byte[]{1, 2, 3});
        // Creating the old CallRecord.db with one RECORDS row gives the launcher's start something
        // to move.
        SQLiteDatabase old = new CallRecordDatabaseHelper(context).getWritableDatabase(); // the old version's CallRecord.db
        ContentValues row = new ContentValues();
        row.put("NameFile", record.getName());
        row.put("PathFile", record.getPath());
        row.put("PhoneSubscr", "+15550103");
        // The old schema stores the time as epoch milliseconds, unlike the text dates of the newer
        // rows.
        row.put("DateTimeRec", 1765526400000L);
        row.put("GroupRecords", 1);
        row.put("Favorite", 1);
        old.insert("RECORDS", null, row);
        old.close();
        // Only the launcher is started; the scan service it starts moves the row and must delete
        // the old database file.
        open(Robolectric.buildActivity(MainFreeActivity.class));
        run(CVRDataScanService.class);
        Cursor moved = FileRecordRepository.queryByName(context, record.getName());
        assertTrue(moved.moveToFirst());
        assertFalse(context.getDatabasePath("CallRecord.db").exists());
    }

    @Test // R6
    public void pinSetInSecurityLocksTheNextStart() {
        CVRSettingsActivity security = openSection(R.string.pref_header_Security_t);
        // Switching the passcode on starts the PIN screen, taken from the started queue next.
        change(security, R.string.pref_UsePassCode_k, true);
        Intent pinIntent = shadowOf(security).getNextStartedActivity();
        CustomPinActivity pin = open(Robolectric.buildActivity(CustomPinActivity.class, pinIntent));
        ViewGroup screen = (ViewGroup) ((ViewGroup) pin.findViewById(android.R.id.content)).getChildAt(0);
        // The entry field is the last child of the content root's first child; Done submits the
        // typed PIN.
        EditText field = (EditText) screen.getChildAt(screen.getChildCount() - 1);
        field.setText("2468");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(pin.isFinishing());

        // Every opened activity is paused and stopped, settings and PIN screens included, so the
        // launcher's next start is a return from the background.
        for (ActivityController<?> controller : opened) controller.pause().stop(); // the app goes to the background
        launcher.start(); // and comes back
        assertEquals(CustomPinActivity.class.getName(), shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
