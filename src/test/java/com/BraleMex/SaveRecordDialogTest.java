/*
 * A Robolectric test of the prompt shown after a call. Records are inserted through the
 * application's recording repository, and the prompt activity is opened for a record id. A dialog
 * button is then clicked, and the RECORDS table is counted through a fresh RecordDbHelper. The
 * positive button keeps the row, the negative button removes it, and the kept record remains first
 * in the repository.
 */
package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

import app.callrecorder.CallRecorderApp;
import app.callrecorder.RecordCache;
import app.callrecorder.RecordDbHelper;
import app.recording.Recording;

/** B2: after a call the "save record?" prompt keeps the record on "yes" and drops it on "no". */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallRecorderApp.class)
public class SaveRecordDialogTest {
    @After
    public void tearDown() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }


    /**
     * The id is read only after insert, so the value returned is the one the record holds once it
     * is stored.
     */
    private static int newRecord(String name) {
        Recording record = RecordCache.createRecord();
        record.setTitle(name);
        record.setDuration("/records/" + name);
        record.setTag("Anna");
        record.setLabel("+15550101");
        record.setPosition(1);
        record.setDate(new Date());
        CallRecorderApp.recordingRepository.getRecordings().insert(record);
        return record.getId();
    }

    /**
     * Opens the prompt for the given record id and clicks the latest dialog's button. The main
     * looper is then idled so the button's work finishes before the rows are counted.
     */
    private static void answer(int recordId, int button) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveRecordDialogActivity.class).putExtra("EXT_RECORD_ID", recordId);
        Robolectric.buildActivity(SaveRecordDialogActivity.class, intent).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long rows() {
        SQLiteDatabase db = new RecordDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // queryNumEntries counts every row of RECORDS through a new readable connection.
        return DatabaseUtils.queryNumEntries(db, "RECORDS");
    }

    @Test
    public void yesKeepsTheRecordAndNoDropsIt() {
        int kept = newRecord("kept.mp3");
        answer(kept, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, rows());

        int dropped = newRecord("dropped.mp3");
        // Worked counts: one row after "yes", two once the second record is inserted, and back to
        // one after "no" below.
        assertEquals(2, rows());
        answer(dropped, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, rows());
        assertEquals(kept, CallRecorderApp.recordingRepository.getRecordings().getFirst().getId());
    }
}
