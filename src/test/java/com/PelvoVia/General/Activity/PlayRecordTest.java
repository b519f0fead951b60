/*
 * Checks that choosing play on a listed call record starts a VIEW intent for audio whose content
 * URI the app's provider serves. The test writes a three-byte file and inserts its row through
 * FileRecordRepository. It builds the launcher and polls until the list shows a row, then hands
 * the play item, carrying that row's menu info, to the fragment of the current tab. FileProvider
 * roots are reset on both sides of the test.
 */
package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.PelvoVia.General.Providers.FileRecordRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;

import app.callrecords.list.CallRecordsFragment;
import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import io.ceilings.R;

/** R3: a saved call record is played from the launcher's list (context menu "play": the audio file goes to a player). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class PlayRecordTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    /**
     * Annotated with both, so the reset runs on each side of the test whatever order the test
     * classes run in.
     */
    @Before
    @After
    public void forgetFileProviderRoots() { start.RecorderTestKit.forgetFileProviderRoots(); }

    @Test
    public void contextMenuPlayOpensTheRecordingsAudioFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "call.mp3");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The row's path is the absolute path of the file just written, which is what the played
        // URI must serve back.
        FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues("call.mp3", file.getPath(), 0, "Anna",
                "+15550101", 1, 5000, "2026-12-14 10:00:00", 0, 0, 0, ""));

        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        ListView list = null;
        // Records load asynchronously, so this polls up to 100 times at 20 ms each, idling the
        // main looper every round, about 2 s at most, until the adapter wrapped under the header
        // adapter holds a row.
        for (int i = 0; i < 100 && (list == null || ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() < 1); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.crfm_lv_Data);
        }
        // Data rows come after the headers: with one header the record sits at position 1, and the
        // item id at that position goes into the menu info.
        int row = ((HeaderViewListAdapter) list.getAdapter()).getHeadersCount();
        long id = list.getAdapter().getItemId(row);
        ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(list.getChildAt(row), row, id);
        // One CallRecordsFragment may be attached per tab; only the one whose getElapsedSeconds
        // equals the current tab index gets the play item.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CallRecordsFragment
                    && ((CallRecordsFragment) fragment).getElapsedSeconds() == activity.getCurrentTab()) {
                // getMenuInfo is overridden so the fragment's handler reads this row's position
                // and id.
                fragment.onContextItemSelected(new RoboMenuItem(R.id.crcmPlayIn) {
                    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return info; }
                });
            }
        }

        Intent played = shadowOf(activity).getNextStartedActivity();
        while (played != null && !Intent.ACTION_VIEW.equals(played.getAction())) played = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, played.getAction());
        assertEquals("audio/*", played.getType());
        // the player reads the file through the app's FileProvider (a file:// URI throws on Android 7 and later)
        assertEquals("content", played.getData().getScheme());
        // Without the read grant the receiving player could not open the content URI.
        assertTrue((played.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // (left open: closing the provider's descriptor needs java.io opened to Robolectric)
        assertArrayEquals(new byte[]{1, 2, 3}, context.getContentResolver().openInputStream(played.getData()).readAllBytes());
    }
}
