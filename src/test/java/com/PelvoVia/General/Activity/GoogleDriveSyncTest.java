package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.PelvoVia.General.Providers.FileRecordRepository;

import net.pelrelin.driveserver.DriveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import app.settings2.AppSettings;
import io.ceilings.R;

/** R5: from Program 2's settings a Google account is signed in for Drive, and the Drive sync sends a call record there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class GoogleDriveSyncTest {
    private final DriveServer drive = new DriveServer().start();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin(); // PelvoViaApp starts Koin once per process
        WorkManagerImpl.setDelegate(null);
        System.clearProperty("drive.api.url");
        drive.close();
    }

    @Test
    public void settingsSyncSendsTheRecordToDrive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.setProperty("drive.api.url", drive.getUrl());
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance(); // on Wi-Fi, online
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // The Google account on the device, with the Drive token Google gave it.
        Account google = new Account("ann@gmail.com", "com.google");
        AccountManager accounts = AccountManager.get(context);
        shadowOf(accounts).addAccount(google);
        accounts.setAuthToken(google, "oauth2:https://www.googleapis.com/auth/drive", drive.addAccount("ann@gmail.com").getToken());
        File record = new File(new AppSettings(context).getIncomingFolder(), "Anna_[+15550101]_[14-12-2026]_[10-00-00].amr");
        Files.write(record.toPath(), new byte[]{1, 2, 3});
        FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues(record.getName(), record.getPath(), 3,
                "Anna", "+15550101", 1, 5000, "2026-12-14 10:00:00", 0, 0, 0, ""));

        // Launcher -> settings (the toolbar's navigation button) -> storage rules, which hold the Google Drive section.
        ActivityController<MainFreeActivity> launcher = Robolectric.buildActivity(MainFreeActivity.class).setup();
        launcher.get().onClick(null);
        CVRSettingsActivity settings = Robolectric.buildActivity(CVRFreeSettingsActivity.class,
                shadowOf(launcher.get()).getNextStartedActivityForResult().intent).setup().get();
        PreferenceScreen root = settings.getPreferenceScreen();
        Intent storageIntent = null;
        for (int i = 0; i < root.getPreferenceCount(); i++) {
            if (settings.getString(R.string.pref_header_Storage_rules_t).equals(String.valueOf(root.getPreference(i).getTitle()))) {
                storageIntent = root.getPreference(i).getIntent();
            }
        }
        CVRSettingsActivity storage = Robolectric.buildActivity(CVRFreeSettingsActivity.class, storageIntent).setup().get();
        Preference signIn = storage.findPreference(storage.getString(R.string.pref_SyncGoogleDrive_k));
        signIn.getOnPreferenceClickListener().onPreferenceClick(signIn);
        // Google's account picker answers with the account chosen.
        shadowOf(storage).receiveResult(shadowOf(storage).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("authAccount", "ann@gmail.com"));
        Preference sync = storage.findPreference(storage.getString(R.string.pref_StartSyncGoogleDrive_k));
        sync.getOnPreferenceClickListener().onPreferenceClick(sync);

        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag("syncGoogleDrive").get();
        for (int i = 0; i < 500 && !work.get(0).getState().isFinished(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            work = WorkManager.getInstance(context).getWorkInfosByTag("syncGoogleDrive").get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        DriveServer.DriveFile kept = null;
        for (DriveServer.DriveFile file : drive.addAccount("ann@gmail.com").getFiles().values()) {
            if (file.getTitle().equals(record.getName())) kept = file;
        }
        assertArrayEquals(new byte[]{1, 2, 3}, kept.getContent());
    }
}
