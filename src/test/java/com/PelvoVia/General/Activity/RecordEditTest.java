/*
 * Checks the launcher's edit path: the row menu's edit starts CREditActivity, whose name field is
 * filled from the record's file name. The editor's OK saves a new name and comment to the database
 * row and renames the file on disk. RecorderTestKit creates the record and the launcher, and its
 * tearDown runs after the test.
 */
package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import com.PelvoVia.CallRecorder.Activity.CREditActivity;
import com.PelvoVia.General.Providers.FileRecordRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import start.RecorderTestKit;
import io.ceilings.R;

/** R2: a record edited from the launcher's list (row menu "edit": CREditActivity with RecordEditFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class RecordEditTest {

    @After
    public void tearDown() { RecorderTestKit.tearDown(); }

    /** The row menu's edit opens the editor; the name and comment typed there are saved with the menu's OK: the row
     *  holds them and the file is renamed to the new name. */
    @Test
    public void rowMenuEditSavesNameAndComment() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The bracketed name part of the file name is what the editor shows in its name field.
        int id = RecorderTestKit.record("[Anna]_[+15550101]_[14-12-2026]_[10-00-00].mp3", "+15550101");
        MainFreeActivity activity = RecorderTestKit.launcher();
        // Waits until the one row is listed before its row menu is used.
        RecorderTestKit.rows(activity, 1);
        RecorderTestKit.rowMenu(activity, id, R.id.crcmEdit);

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CREditActivity.class.getName(), edit.getComponent().getClassName());
        // Robolectric only records the started intent, so the editor is built from it here.
        CREditActivity editor = Robolectric.buildActivity(CREditActivity.class, edit).setup().get();
        EditText name = editor.findViewById(R.id.cre_etNameSubscrider);
        assertEquals("Anna", name.getText().toString());
        name.setText("Bob");
        ((EditText) editor.findViewById(R.id.cre_etComment)).setText("call back on Monday");
        // clickMenuItem returns true only when the item was handled; saving also finishes the
        // editor.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.crem_Ok));
        assertTrue(editor.isFinishing());

        // Expected path: same folder, with only the bracketed name part swapped for the new name
        // while number, date and time stay.
        File renamed = new File(context.getFilesDir(), "[Bob]_[+15550101]_[14-12-2026]_[10-00-00].mp3");
        // try-with-resources closes the cursor even when an assertion inside fails.
        try (Cursor row = FileRecordRepository.queryById(context, id)) {
            assertTrue(row.moveToFirst());
            assertEquals("Bob", CallRecordValues.getNameSubscr(row));
            assertEquals("call back on Monday", CallRecordValues.getComment(row));
            assertEquals(renamed.getPath(), CallRecordValues.getPathFile(row));
        }
        // The rename must happen on disk too, not just in the stored path.
        assertTrue(renamed.exists());
    }
}
