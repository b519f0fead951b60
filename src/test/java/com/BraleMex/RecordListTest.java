/*
 * Robolectric tests of the main screen. Records are written straight into RecordDatabase, each
 * ViewPager tab is shown and polled until its list reaches the expected count, and the favourite's
 * long-press menu sends a share through a chooser. The stream of that share is a FileProvider
 * content URI. Other tests set the install time to now to bring up the rules dialog, and read the
 * settings screen's summary text for the default values.
 */
package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Date;

import app.callrecorder.AppSettings;
import app.callrecorder.CallRecorderApp;
import app.callrecorder.RecordCache;
import app.callrecorder.RecordDatabase;
import app.recording.Recording;
import io.ceilings.R;

/** B1: records in RecordDatabase show in the tabs they belong to, and one is shared through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallRecorderApp.class)
public class RecordListTest {
    @After
    public void tearDown() {
        // Koin is started with the application, so it is stopped here to let the next test start
        // it again.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }


    /**
     * The file path is passed to setDuration and the call type to setPosition, and the record is
     * inserted through the open database given by the caller.
     */
    private static void addRecord(RecordDatabase db, File file, String phone, int type, boolean favorite) throws Exception {
        // The file must exist for the share through the FileProvider to point at something.
        // createNewFile returns false without failing if it is already there.
        file.createNewFile();
        Recording record = RecordCache.createRecord();
        record.setTitle(file.getName());
        record.setDuration(file.getPath());
        record.setTag("Anna");
        record.setLabel(phone);
        record.setPosition(type);
        record.setFavorite(favorite);
        record.setDate(new Date());
        db.insertRecordRow(record);
    }

    /**
     * Switches the pager, then polls up to 100 times, 20 ms apart, idling the main looper. The
     * current fragment's list is read again on each try because the new page's fragment may not
     * exist yet. The method returns whatever list it holds when the count matches or the tries run
     * out, so the result can be null.
     */
    private static ListView showTab(MainActivity activity, int tab, int expected) throws Exception {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(tab);
        ListView list = null;
        for (int i = 0; i < 100 && (list == null || list.getCount() != expected); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.getCurrentFragment() == null ? null : activity.getCurrentFragment().getListView();
        }
        return list;
    }

    @Test
    public void recordsShowInTheirTabsAndAreShared() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        RecordDatabase db = CallRecorderApp.recordManager.getDatabase();
        // The database is opened before the inserts and closed once both rows are in, before the
        // activity starts.
        db.ensureOpen();
        addRecord(db, new File(dir, "in.mp3"), "+15550101", 1, true);
        addRecord(db, new File(dir, "out.mp3"), "+15550102", 2, false);
        db.close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Worked counts: both records show in tab 0, one each in tabs 1 and 2, and only the first
        // record, marked favourite, shows in tab 3.
        assertEquals(2, showTab(activity, 0, 2).getCount());
        assertEquals(1, showTab(activity, 1, 1).getCount());
        assertEquals(1, showTab(activity, 2, 1).getCount());
        ListView favourites = showTab(activity, 3, 1);
        assertEquals(1, favourites.getCount());

        favourites.measure(0, 0);
        // Without measure and layout the ListView has no child views, so getChildAt(0) would be
        // null.
        favourites.layout(0, 0, 480, 800);
        favourites.getChildAt(0).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = menu.getListView();
        // The share item is found by its id rather than by its position in the menu.
        for (int i = 0; i < items.getCount(); i++)
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.mcmShare_1)
                shadowOf(menu).clickOnItem(i);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the FileProvider rather than a file URI, with the
        // shared file's name at its end.
        assertEquals("content://io.ceilings/files/in.mp3", uri.toString());
    }

    /** B1: on the day of the install the start shows the rules first; accepted, they are kept (the dialog's own key). */
    @Test
    public void firstRunShowsTheRules() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the first install time to now makes the start see the install day, which shows
        // the rules dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime = System.currentTimeMillis();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog rules = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.title_rules), shadowOf(rules).getTitle().toString());
        rules.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A new AppSettings instance reads the stored flag, so this checks what was persisted
        // rather than what is held in memory.
        assertTrue(new AppSettings(app).getRulesAccepted());
    }

    /** B1: the menu's settings screen names the stored file type and call actions (the defaults: AMR, record all calls). */
    @Test
    public void settingsNameTheStoredFileTypeAndActions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu handler is called directly with a fake item, and the intent it starts is used
        // to build the settings screen.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.mmSettings));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The summary is the first child of the content view. The checks below match whole lines,
        // including the newline and the two-space indent, so a cut-off value fails.
        String summary = ((TextView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(summary, summary.contains("\n  Тип файла: amr\n"));
        assertTrue(summary, summary.contains("\n  Действие для входящих: Record all calls\n"));
    }
}
