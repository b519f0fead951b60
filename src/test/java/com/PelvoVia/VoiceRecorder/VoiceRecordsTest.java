package com.PelvoVia.VoiceRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.database.Cursor;
import android.widget.EditText;
import android.appwidget.AppWidgetManager;
import android.view.ContextMenu;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.PelvoVia.General.Activity.MainFreeActivity;
import com.PelvoVia.VoiceRecorder.Activity.VREditActivity;
import com.PelvoVia.General.Providers.DBContentProvider;
import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Providers.RecordCloudLinkRepository;
import com.PelvoVia.General.Providers.TimeMarkRepository;
import com.PelvoVia.General.Service.ConfigureWidgetService;
import com.PelvoVia.General.Widget.GeneralWidget;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.control.PelvoViaApp;
import app.data.DictaphoneMapper;
import app.preferences.CallRecordingUtils;
import app.rallevo.RecordActionDialogFragment;
import app.rallevo.VoiceRecordsFragment;
import io.ceilings.R;
import start.HubTestKit;

/** R3: the voice-recorder widget's app button opens the launcher in dictaphone mode, whose All tab
 * (VoiceRecordsFragment) lists a voice record under its day; its row menu's play hands the audio file to a player,
 * and its share sends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class VoiceRecordsTest {

    @After
    public void tearDown() { // PelvoViaApp starts Koin once per process; a test's WorkManager goes
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    @Before
    @After
    public void forgetFileProviderRoots() { start.RecorderTestKit.forgetFileProviderRoots(); }

    @Test
    public void widgetAppButtonListsAndPlaysVoiceRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "Memo_14-12-2026_10-00-00.m4a");
        file.createNewFile();
        NameFileRepository.insert(app, DictaphoneMapper.buildRecordValues(app, file.getPath(), false, 0, "", 0, 0));
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(GeneralWidget.class, R.layout.general_widget_blue);
        Intent configure = shadowOf(app).getNextStartedService();
        while (!ConfigureWidgetService.class.getName().equals(configure.getComponent().getClassName()))
            configure = shadowOf(app).getNextStartedService();
        Method handle = ConfigureWidgetService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true); // the widget's views, as the service's worker thread draws them
        handle.invoke(Robolectric.buildService(ConfigureWidgetService.class, configure).create().get(), configure);
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.gw_btnApp).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE", open.getAction());

        // the manifest here holds all three programs' launchers: Program 2's is MainFreeActivity
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class,
                open.setClass(app, MainFreeActivity.class)).setup().get();
        TabLayout tabs = (TabLayout) HubTestKit.INSTANCE.views(activity.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof TabLayout).findFirst().get();
        assertEquals(app.getString(R.string.tab_label_Dictaphone), tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(1).select();
        VoiceRecordsFragment all = null;
        ExpandableListView list = null;
        for (int i = 0; i < 100 && (list == null || list.getExpandableListAdapter().getGroupCount() < 1); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
                if (fragment instanceof VoiceRecordsFragment && ((VoiceRecordsFragment) fragment).getElapsedSeconds() == 1) {
                    all = (VoiceRecordsFragment) fragment;
                    list = all.getView().findViewById(R.id.fm_explv_Data);
                }
        }
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("Memo", ((TextView) row.findViewById(R.id.vrlim_tvTitle)).getText().toString());

        ContextMenu.ContextMenuInfo info = new ExpandableListView.ExpandableListContextMenuInfo(row,
                ExpandableListView.getPackedPositionForChild(0, 0), list.getExpandableListAdapter().getChildId(0, 0));
        all.onContextItemSelected(new RoboMenuItem(R.id.vrcmPlayIn) {
            @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return info; }
        });
        Intent played = shadowOf(activity).getNextStartedActivity();
        while (played != null && !Intent.ACTION_VIEW.equals(played.getAction())) played = shadowOf(activity).getNextStartedActivity();
        assertEquals("content", played.getData().getScheme()); // the app's FileProvider, not a file:// URI
        assertEquals(file.getName(), played.getData().getLastPathSegment());
        assertEquals("audio/*", played.getType());

        // the row menu's share sends the same file through the app's FileProvider
        all.onContextItemSelected(new RoboMenuItem(R.id.vrcmShare) {
            @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return info; }
        });
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = shared.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("content", stream.getScheme());
        assertEquals(file.getName(), stream.getLastPathSegment());
    }

    @Test
    public void recordRenamedTwiceIsNamedForItsLastLabel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "Memo_14-12-2026_10-00-00.m4a");
        file.createNewFile();
        int id = (int) ContentUris.parseId(NameFileRepository.insert(app,
                DictaphoneMapper.buildRecordValues(app, file.getPath(), false, 0, "", 0, 0)));

        rename(app, id, "call_mom");
        rename(app, id, "mom");
        Cursor row = NameFileRepository.queryById(app, id);
        assertTrue(row.moveToFirst());
        assertEquals("mom_14-12-2026_10-00-00.m4a", DictaphoneMapper.getNameFile(row));
        row.close();
        assertTrue(new File(app.getFilesDir(), "mom_14-12-2026_10-00-00.m4a").exists());
    }

    /** R3: with the Drive sync on, a record kept only on the device and one kept on the device and in the cloud,
     *  deleted together from the device and the cloud, are counted as two; the first row goes, the second stays as
     *  the cloud's copy to be deleted there. */
    @Test
    public void deviceAndCloudRecordsDeletedTogetherAreTwo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int device = voiceRecord(app, "Memo_14-12-2026_10-00-00.m4a");
        int cloud = voiceRecord(app, "Call_14-12-2026_11-00-00.m4a");
        driveAccount(app);
        inCloud(app, cloud);
        MainFreeActivity activity = dictaphone(app).get();

        RecordActionDialogFragment.showDeleteDialog(activity, new ArrayList<>(Arrays.asList(device, cloud)));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.msg_RecDeleted, 2)));
        assertEquals(0, NameFileRepository.queryById(app, device).getCount());
        assertFalse(new File(app.getFilesDir(), "Memo_14-12-2026_10-00-00.m4a").exists());
        assertEquals(1, NameFileRepository.queryById(app, cloud).getCount());
        assertEquals(1, cloudColumn(app, cloud, "FileLocationReal"));
        assertEquals(2, cloudColumn(app, cloud, "ActionSync"));
    }

    /** R3: with the Drive sync on, a record kept on the device and in the cloud, deleted from the cloud alone, keeps
     *  its row and file and is marked for the cloud's delete. */
    @Test
    public void recordDeletedFromTheCloudKeepsItsFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int cloud = voiceRecord(app, "Call_14-12-2026_11-00-00.m4a");
        driveAccount(app);
        inCloud(app, cloud);
        MainFreeActivity activity = dictaphone(app).get();

        RecordActionDialogFragment.showDeleteDialog(activity, new ArrayList<>(Arrays.asList(cloud)));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(confirm.getListView()).performItemClick(2); // Delete record from cloud
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.msg_RecOneDeleted, "Call")));
        assertEquals(1, NameFileRepository.queryById(app, cloud).getCount());
        assertTrue(new File(app.getFilesDir(), "Call_14-12-2026_11-00-00.m4a").exists());
        assertEquals(2, cloudColumn(app, cloud, "ActionSync"));
        assertEquals(1, cloudColumn(app, cloud, "ForcedSync"));
    }

    /** R3: a mark added to a voice record kept in the cloud is stored under the record; its dialog's title shows the mark's time. */
    @Test
    public void markOfACloudRecordIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int cloud = voiceRecord(app, "Call_14-12-2026_11-00-00.m4a");
        driveAccount(app);
        inCloud(app, cloud);
        MainFreeActivity activity = dictaphone(app).get();

        RecordActionDialogFragment.showMarkDialog(activity, cloud, -1, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog mark = ShadowAlertDialog.getLatestAlertDialog();
        // the title names the mark and its time, as the list shows times
        assertEquals(app.getString(R.string.dialog_title_Mark) + " " + CallRecordingUtils.getEncodingLabel(5000),
                shadowOf(mark).getTitle().toString());
        ((EditText) mark.findViewById(R.id.em_etCommentMark)).setText("price");
        mark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Cursor marks = TimeMarkRepository.queryByRecord(app, cloud);
        assertEquals(1, marks.getCount());
        marks.close();
    }

    /** R3: with the Drive sync on, a record kept in the cloud is made a favourite from its row menu on the All tab,
     *  and the row menu's check all selects both records, counted in the selection's title. */
    @Test
    public void rowMenuFavouritesAndChecksWithTheDriveSyncOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int memo = voiceRecord(app, "Memo_14-12-2026_10-00-00.m4a");
        int cloud = voiceRecord(app, "Call_14-12-2026_11-00-00.m4a");
        driveAccount(app);
        inCloud(app, cloud);
        MainFreeActivity activity = dictaphone(app).get();
        VoiceRecordsFragment all = allTab(activity, 2);

        rowMenu(all, cloud, R.id.vrcmAddFavorite);
        Cursor row = NameFileRepository.queryById(app, cloud);
        assertTrue(row.moveToFirst());
        assertEquals(1, DictaphoneMapper.getFavorite(row));
        row.close();

        rowMenu(all, memo, R.id.vrcmCheckAll);
        assertEquals(2, all.getAdapter().getSelectedCount());
        // the selection's action bar counts the picked records of all the tab's records
        assertTrue(HubTestKit.INSTANCE.views(activity.getWindow().getDecorView()).stream()
                .anyMatch(v -> v instanceof TextView && "2/2".equals(((TextView) v).getText().toString())));
    }

    /** R3: with the Drive sync on, the row menu's sync asks a forced sync of the picked record's cloud row alone. */
    @Test
    public void rowMenuSyncForcesThePickedRecordOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int memo = voiceRecord(app, "Memo_14-12-2026_10-00-00.m4a");
        int cloud = voiceRecord(app, "Call_14-12-2026_11-00-00.m4a");
        driveAccount(app);
        inCloud(app, memo);
        inCloud(app, cloud);
        MainFreeActivity activity = dictaphone(app).get();

        rowMenu(allTab(activity, 2), cloud, R.id.vrcmSyncCloud);
        assertEquals(1, cloudColumn(app, cloud, "ForcedSync"));
        assertEquals(0, cloudColumn(app, memo, "ForcedSync"));
    }

    /** R3: the toolbar search on the All tab lists the record whose label holds the text typed. */
    @Test
    public void searchListsTheMatchingRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        voiceRecord(app, "Memo_14-12-2026_10-00-00.m4a");
        voiceRecord(app, "Call_14-12-2026_11-00-00.m4a");
        MainFreeActivity activity = dictaphone(app).get();
        VoiceRecordsFragment all = allTab(activity, 2);

        all.onQueryTextChange("mem");
        ExpandableListView list = all.getView().findViewById(R.id.fm_explv_Data);
        for (int i = 0; i < 100 && list.getExpandableListAdapter().getChildrenCount(0) != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("Memo", ((TextView) row.findViewById(R.id.vrlim_tvTitle)).getText().toString());
    }

    /** R3: the All tab lists a day's records in the sort order picked, the earliest first when ascending. */
    @Test
    public void allTabListsItsRecordsInThePickedOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new app.settings2.AppSettings(app).getPreferences().setSortOrder(app.getString(R.string.pref_SortAsc_k));
        voiceRecord(app, "Memo_14-12-2026_10-00-00.m4a");
        voiceRecord(app, "Call_14-12-2026_11-00-00.m4a");
        MainFreeActivity activity = dictaphone(app).get();
        ExpandableListView list = allTab(activity, 2).getView().findViewById(R.id.fm_explv_Data);

        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("Memo", ((TextView) row.findViewById(R.id.vrlim_tvTitle)).getText().toString());
    }

    /** R3: the launcher's state is saved while the Favourites page, left for the Dictaphone tab, has no view. */
    @Test
    public void stateIsSavedWhileAPageHasNoView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        voiceRecord(app, "Memo_14-12-2026_10-00-00.m4a");
        ActivityController<MainFreeActivity> controller = dictaphone(app);
        TabLayout tabs = (TabLayout) HubTestKit.INSTANCE.views(controller.get().getWindow().getDecorView()).stream()
                .filter(v -> v instanceof TabLayout).findFirst().get();
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        VoiceRecordsFragment favourites = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments())
            if (fragment instanceof VoiceRecordsFragment && ((VoiceRecordsFragment) fragment).getElapsedSeconds() == 2)
                favourites = (VoiceRecordsFragment) fragment;
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(favourites.getView());

        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state);
        assertFalse(state.isEmpty());
    }

    /** A voice record of the audio file [name] in the app's files, stored as the recorder stores it; its id. */
    private static int voiceRecord(Application app, String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        file.createNewFile();
        return (int) ContentUris.parseId(NameFileRepository.insert(app,
                DictaphoneMapper.buildRecordValues(app, file.getPath(), false, 0, "", 0, 0)));
    }

    /** The Drive account picked on the storage screen, kept as CVRSettingsActivity keeps it: the cloud sync is on.
     *  WorkManager is there to take the sync work, which does not run. */
    private static void driveAccount(Application app) {
        ContentValues values = new ContentValues();
        values.put("EMail", "anna@example.com");
        values.put("Status", 1);
        app.getContentResolver().update(DBContentProvider.StatusTable.contentUri, values, "TypeCloud = ?", new String[]{"1"});
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().setExecutor(work -> { }).build(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
    }

    /** Record [id]'s file kept on the device and in the cloud, as a finished Drive sync leaves its cloud row. */
    private static void inCloud(Application app, int id) {
        ContentValues values = new ContentValues();
        values.put("FileLocationReal", 2);
        RecordCloudLinkRepository.updateWhere(app, values, "Fk_id_record = " + id, null);
    }

    private static int cloudColumn(Application app, int id, String column) {
        Cursor cursor = RecordCloudLinkRepository.queryByRecord(app, id);
        assertTrue(cursor.moveToFirst());
        int value = cursor.getInt(cursor.getColumnIndexOrThrow(column));
        cursor.close();
        return value;
    }

    /** The launcher opened in dictaphone mode, as the widget's app button opens it. */
    private static ActivityController<MainFreeActivity> dictaphone(Application app) {
        return Robolectric.buildActivity(MainFreeActivity.class,
                new Intent("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE").setClass(app, MainFreeActivity.class)).setup();
    }

    /** The All tab, shown, once its page lists [records] records under their day. */
    private static VoiceRecordsFragment allTab(MainFreeActivity activity, int records) throws Exception {
        TabLayout tabs = (TabLayout) HubTestKit.INSTANCE.views(activity.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof TabLayout).findFirst().get();
        tabs.getTabAt(1).select();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
                if (fragment instanceof VoiceRecordsFragment && ((VoiceRecordsFragment) fragment).getElapsedSeconds() == 1) {
                    ExpandableListView list = fragment.getView().findViewById(R.id.fm_explv_Data);
                    if (list.getExpandableListAdapter().getGroupCount() > 0 && list.getExpandableListAdapter().getChildrenCount(0) == records)
                        return (VoiceRecordsFragment) fragment;
                }
        }
        throw new AssertionError("the All tab lists no " + records + " records");
    }

    /** Long-presses record [id]'s row on the All tab and picks [itemId] in the row menu it shows. */
    private static void rowMenu(VoiceRecordsFragment all, int id, int itemId) {
        ExpandableListView list = all.getView().findViewById(R.id.fm_explv_Data);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int child = 0; child < list.getExpandableListAdapter().getChildrenCount(0); child++)
            if (list.getExpandableListAdapter().getChildId(0, child) == id)
                list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child))
                        - list.getFirstVisiblePosition()).performLongClick();
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId)
                shadowOf(items).performItemClick(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The voice record's editor (VREditActivity), its label typed and saved with OK. */
    private static void rename(Application app, int id, String label) {
        ActivityController<VREditActivity> editor = Robolectric.buildActivity(VREditActivity.class,
                new Intent(app, VREditActivity.class).putExtra("EXT_ID_RECORD", id)).setup();
        Fragment form = editor.get().getSupportFragmentManager().findFragmentById(R.id.container);
        ((EditText) form.getView().findViewById(R.id.vre_etLabel)).setText(label);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.vrem_Ok));
        editor.pause().stop().destroy();
    }
}
