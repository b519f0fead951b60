package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.PelvoVia.CallRecorder.Activity.CREditActivity;
import com.PelvoVia.General.Providers.FileRecordRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import io.ceilings.R;

/** R2: a record edited from the launcher's list (row menu "edit": CREditActivity with RecordEditFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class RecordEditTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    /** The row menu's edit opens the editor; the name and comment typed there are saved with the menu's OK: the row
     *  holds them and the file is renamed to the new name. */
    @Test
    public void rowMenuEditSavesNameAndComment() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "[Anna]_[+15550101]_[14-12-2026]_[10-00-00].mp3");
        file.createNewFile();
        int id = (int) ContentUris.parseId(FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues(
                file.getName(), file.getPath(), 0, "Anna", "+15550101", 1, 5000, "2026-12-14 10:00:00", 0, 0, 0, "")));

        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        ListView list = null;
        for (int i = 0; i < 100 && (list == null || ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() < 1); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.crfm_lv_Data);
        }
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int p = list.getFirstVisiblePosition(); p <= list.getLastVisiblePosition(); p++) {
            if (list.getItemIdAtPosition(p) == id) list.getChildAt(p - list.getFirstVisiblePosition()).performLongClick();
        }
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.crcmEdit) shadowOf(items).performItemClick(i);
        }
        shadowOf(Looper.getMainLooper()).idle();

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CREditActivity.class.getName(), edit.getComponent().getClassName());
        CREditActivity editor = Robolectric.buildActivity(CREditActivity.class, edit).setup().get();
        EditText name = editor.findViewById(R.id.cre_etNameSubscrider);
        assertEquals("Anna", name.getText().toString());
        name.setText("Bob");
        ((EditText) editor.findViewById(R.id.cre_etComment)).setText("call back on Monday");
        assertTrue(shadowOf(editor).clickMenuItem(R.id.crem_Ok));
        assertTrue(editor.isFinishing());

        File renamed = new File(context.getFilesDir(), "[Bob]_[+15550101]_[14-12-2026]_[10-00-00].mp3");
        try (Cursor row = FileRecordRepository.queryById(context, id)) {
            assertTrue(row.moveToFirst());
            assertEquals("Bob", CallRecordValues.getNameSubscr(row));
            assertEquals("call back on Monday", CallRecordValues.getComment(row));
            assertEquals(renamed.getPath(), CallRecordValues.getPathFile(row));
        }
        assertTrue(renamed.exists());
    }
}
