/*
 * Checks that a call record reaches a DriveServer account after a sign-in and a sync started from
 * the free settings screens. The test sets drive.api.url to the server's URL and registers a
 * device account whose Drive-scope token the server issued. It stores a record file, then walks
 * launcher, settings root and storage screen, answers the account picker and starts the sync. It
 * waits for the syncGoogleDrive work to finish before reading the uploaded file back from the
 * server.
 */
package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import androidx.work.WorkInfo;

import net.pelrelin.driveserver.DriveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.control.PelvoViaApp;
import app.settings2.AppSettings;
import start.RecorderTestKit;
import io.ceilings.R;

/** R5: from Program 2's settings a Google account is signed in for Drive, and the Drive sync sends a call record there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class GoogleDriveSyncTest {
    /**
     * Started as the field is built; JUnit makes a new instance for each test method, so each test
     * gets its own server, which tearDown closes.
     */
    private final DriveServer drive = new DriveServer().start();

    @After
    public void tearDown() {
        RecorderTestKit.tearDown();
        // The property is process-wide, so it is cleared here; otherwise later tests in the same
        // JVM would still see this server's URL.
        System.clearProperty("drive.api.url");
        drive.close();
    }

    @Test
    public void settingsSyncSendsTheRecordToDrive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.setProperty("drive.api.url", drive.getUrl());
        RecorderTestKit.workOnline();
        // The Google account on the device, with the Drive token Google gave it.
        Account google = new Account("ann@gmail.com", "com.google");
        AccountManager accounts = AccountManager.get(context);
        shadowOf(accounts).addAccount(google);
        // The token is stored under the Drive-scope token type, so a later AccountManager token
        // request of that type for this account gets the token the server handed out.
        accounts.setAuthToken(google, "oauth2:https://www.googleapis.com/auth/drive", drive.addAccount("ann@gmail.com").getToken());
        // The assertion at the end finds the uploaded file by this exact title.
        String record = "Anna_[+15550101]_[14-12-2026]_[10-00-00].amr";
        RecorderTestKit.record(record, "+15550101", 1, new File(new AppSettings(context).getIncomingFolder()));

        // Launcher -> settings (the toolbar's navigation button) -> storage rules, which hold the Google Drive section.
        MainFreeActivity launcher = RecorderTestKit.launcher();
        launcher.onClick(null);
        // Built as the free edition's CVRFreeSettingsActivity from the for-result intent the
        // launcher's navigation click started.
        CVRSettingsActivity settings = Robolectric.buildActivity(CVRFreeSettingsActivity.class,
                shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
        PreferenceScreen root = settings.getPreferenceScreen();
        Intent storageIntent = null;
        // Looks for the root row titled with the storage-rules header; each section row carries
        // the Intent that opens its own screen.
        for (int i = 0; i < root.getPreferenceCount(); i++) {
            if (settings.getString(R.string.pref_header_Storage_rules_t).equals(String.valueOf(root.getPreference(i).getTitle()))) {
                storageIntent = root.getPreference(i).getIntent();
            }
        }
        CVRSettingsActivity storage = Robolectric.buildActivity(CVRFreeSettingsActivity.class, storageIntent).setup().get();
        Preference signIn = storage.findPreference(storage.getString(R.string.pref_SyncGoogleDrive_k));
        // The click listener is called directly; the sign-in starts the account picker for result,
        // whose answer is delivered on the next line.
        signIn.getOnPreferenceClickListener().onPreferenceClick(signIn);
        // Google's account picker answers with the account chosen.
        shadowOf(storage).receiveResult(shadowOf(storage).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("authAccount", "ann@gmail.com"));
        // The sync is started only after the chosen account has been delivered to the storage
        // screen.
        Preference sync = storage.findPreference(storage.getString(R.string.pref_StartSyncGoogleDrive_k));
        sync.getOnPreferenceClickListener().onPreferenceClick(sync);

        // The upload happens in that work, so the server's files are read only after it has
        // reached a final state.
        assertEquals(WorkInfo.State.SUCCEEDED, RecorderTestKit.finished("syncGoogleDrive"));
        DriveServer.DriveFile kept = null;
        for (DriveServer.DriveFile file : drive.addAccount("ann@gmail.com").getFiles().values()) {
            if (file.getTitle().equals(record)) kept = file;
        }
        assertArrayEquals(new byte[]{1, 2, 3}, kept.getContent());
    }
}
