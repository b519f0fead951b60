package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.MenuItem;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.PelvoVia.General.Providers.FileRecordRepository;

import androidx.appcompat.widget.SearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.koin.core.context.GlobalContext;

import java.io.File;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import io.ceilings.R;

/** R2: call records in the recorder's database are listed on the launcher's first tab (all records). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class CallRecordsBrowseTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    private static int addRecord(Context context, String name, String phone, int type) throws Exception {
        File file = new File(context.getFilesDir(), name);
        file.createNewFile();
        return (int) ContentUris.parseId(FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues(name, file.getPath(), 0, "Anna",
                phone, type, 5000, "2026-12-14 10:00:00", 0, 0, 0, "")));
    }

    @Test
    public void recordsAreListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        addRecord(context, "in.mp3", "+15550101", 1);
        addRecord(context, "out.mp3", "+15550102", 2);

        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        assertEquals(2, waitForRows(activity, 2));
    }

    private static int waitForRows(MainFreeActivity activity, int expected) throws Exception {
        int count = -1;
        for (int i = 0; i < 100 && count != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = activity.findViewById(R.id.crfm_lv_Data);
            count = list == null ? -1 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
        }
        return count;
    }

    /** Long-presses the list row of record id and picks itemId in the row menu the list shows. */
    private static void rowMenu(MainFreeActivity activity, long id, int itemId) {
        ListView list = activity.findViewById(R.id.crfm_lv_Data);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int p = list.getFirstVisiblePosition(); p <= list.getLastVisiblePosition(); p++) {
            if (list.getItemIdAtPosition(p) == id) list.getChildAt(p - list.getFirstVisiblePosition()).performLongClick();
        }
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) shadowOf(items).performItemClick(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int favorite(Context context, int id) {
        try (Cursor cursor = FileRecordRepository.queryById(context, id)) {
            return cursor.moveToFirst() ? CallRecordValues.getFavorite(cursor) : -1;
        }
    }

    /** R2: from the launcher, the row menu marks a record favourite, the toolbar search narrows the list to a typed
     *  number, and the row menu's delete (confirmed) removes the record from the list and the database. */
    @Test
    public void favouriteSearchAndDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int inId = addRecord(context, "in.mp3", "+15550101", 1);
        int outId = addRecord(context, "out.mp3", "+15550102", 2);
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        assertEquals(2, waitForRows(activity, 2));

        rowMenu(activity, inId, R.id.crcmAddFavorite);
        assertEquals(1, favorite(context, inId));

        MenuItem search = activity.getToolbarMenu().findItem(R.id.menu_Search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("15550102", true);
        assertEquals(1, waitForRows(activity, 1));

        rowMenu(activity, outId, R.id.crcmDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, waitForRows(activity, 0));
        assertEquals(-1, favorite(context, outId));
        assertEquals(1, favorite(context, inId));
    }
}
