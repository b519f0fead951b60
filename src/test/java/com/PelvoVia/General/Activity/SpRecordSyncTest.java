/*
 * Runs a sync of a call record to SPRecord from start to finish, against a local SpRecordServer.
 * The app is pointed at the server through the "sprecord.api.url" system property and given a
 * hand-built WorkManager. A connected, validated Wi-Fi network is faked and an account token is
 * stored. The test inserts a record with a three-byte file, opens the launcher and waits for its
 * list to fill. It then picks the sync item on the shown page and polls the work tagged
 * "syncSpRecord" until it finishes. tearDown undoes every piece of process-wide state set here.
 */
package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.RecordLinkRepository;

import net.pelrelin.sprecordserver.SpRecordServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

import app.callrecords.list.CallRecordsFragment;
import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import app.settings2.AppSettings;
import io.ceilings.R;

/** R5: "sync with SPRecord" on a record of the launcher's list schedules the upload worker, which sends it to SPRecord. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class SpRecordSyncTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server, which
     * tearDown closes.
     */
    private final SpRecordServer server = new SpRecordServer().start();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin(); // PelvoViaApp starts Koin once per process
        // Clears the static WorkManager instance so a later test cannot pick up this test's
        // executor and queue.
        WorkManagerImpl.setDelegate(null);
        // System properties live for the whole JVM, so the URL is cleared to keep it out of later
        // tests.
        System.clearProperty("sprecord.api.url");
        server.close();
    }

    @Test
    public void contextMenuSyncUploadsTheRecord() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the activity and the worker start, so whichever of them reads the URL gets
        // the local server.
        System.setProperty("sprecord.api.url", server.getUrl());
        // WorkManager as androidx.startup sets it up from the merged manifest (not merged under Robolectric).
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder().build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks Wi-Fi as connected through the older NetworkInfo API, for code that still asks it.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance(); // on Wi-Fi (uploads' default rule), online
        // The VALIDATED capability makes the network count as having working internet, not merely
        // as connected.
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Ties these capabilities to the active network, so a lookup by getActiveNetwork() finds
        // them.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        SpRecordServer.Account account = server.addAccount("ann@shop.example", "Ann");
        new AppSettings(context).getGeneralSettings().setUserTokenSpRecord(account.getToken()); // signed in to SPRecord
        File file = new File(context.getFilesDir(), "call.mp3");
        // Three known bytes let the end of the test compare the uploaded body byte for byte.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The number "+15550101" stored here is the value later expected in the server's
        // "phonefrom" field.
        FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues("call.mp3", file.getPath(), 0, "Anna",
                "+15550101", 1, 5000, "2026-12-14 10:00:00", 0, 0, 0, ""));

        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        ListView list = null;
        // The list fills asynchronously, so the loop waits up to 100 rounds of 20 ms, idling the
        // main looper each time. It stops once the adapter wrapped inside the header adapter has a
        // row.
        for (int i = 0; i < 100 && (list == null || ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() < 1); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.crfm_lv_Data);
        }
        // Data rows come after the header views, so the first record's position equals the header
        // count; with one header it is position 1.
        int row = ((HeaderViewListAdapter) list.getAdapter()).getHeadersCount();
        // Builds the same menu info a long press on that row would give: the row's view, its
        // position and its id.
        ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(list.getChildAt(row), row, list.getAdapter().getItemId(row));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Several call-record pages can be attached at once; matching getElapsedSeconds() to
            // getCurrentTab() picks the one on show.
            if (fragment instanceof CallRecordsFragment
                    && ((CallRecordsFragment) fragment).getElapsedSeconds() == activity.getCurrentTab()) {
                fragment.onContextItemSelected(new RoboMenuItem(R.id.syncWithSpRecord) {
                    // The fragment reads the chosen row from getMenuInfo(), so the item hands back
                    // the info built above.
                    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return info; }
                });
            }
        }
        // get() blocks on the future; the test expects the sync to have queued at least one work
        // item under this tag.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag("syncSpRecord").get();
        // Polls up to 250 rounds of 20 ms, idling the main looper each time and fetching the
        // WorkInfo list again, since each list is a snapshot.
        for (int i = 0; i < 250 && !work.get(0).getState().isFinished(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            work = WorkManager.getInstance(context).getWorkInfosByTag("syncSpRecord").get();
        }
        // Requires SUCCEEDED, not just a finished state, so a FAILED or CANCELLED run fails the
        // test.
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        // The server's first stored record for the account is the upload being checked.
        SpRecordServer.Record kept = account.getRecords().get(0);
        // The record now carries the id SPRecord gave it (the worker's next run leaves it out).
        assertEquals(1, context.getContentResolver().query(RecordLinkRepository.detailUri, null, "IdCloudFile = ?", new String[]{String.valueOf(kept.getId())}, null).getCount());
        assertEquals("+15550101", kept.getFields().get("phonefrom"));
        assertArrayEquals(new byte[]{1, 2, 3}, kept.getFile());
    }
}
