/*
 * Robolectric tests of the call-exception screens. One test fills the exception editor from intent
 * extras, saves, reads the new row back from the EXCEPTION table through RecordDbHelper, and then
 * waits for the exceptions list to show it. The other registers a fake contacts provider and hands
 * a picked contact back to the exceptions screen. It checks that the editor is started with the
 * contact's number, and that it is not started again after the screen stops and resumes.
 */
package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.callrecorder.CallRecorderApp;
import app.callrecorder.RecordDbHelper;
import io.ceilings.R;

/** B2: a number added through the exception editor is stored and listed by the exceptions screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallRecorderApp.class)
public class ExceptionsTest {
    /**
     * Koin's global context is started by the application under test, so it is stopped after each
     * test to let the next test's application start it afresh.
     */
    @After
    public void tearDown() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }


    @Test
    public void addedNumberIsStoredAndListed() throws Exception {
        // The extras prefill the editor, and the phone field is checked before saving, so a
        // failure there points at the prefill rather than at the save.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditExceptionActivity.class)
                .putExtra("EXT_TITLE", "Anna").putExtra("EXT_PHONE_NUMBER", "+15550101").putExtra("EXT_TYPE_EXCEPTION", 1);
        EditExceptionActivity editor = Robolectric.buildActivity(EditExceptionActivity.class, intent).setup().get();
        assertEquals("+15550101", ((EditText) editor.findViewById(R.id.ee_etPhone)).getText().toString());
        // Saving writes the exception row, which the query below reads back through a separate
        // RecordDbHelper rather than through the editor's own objects.
        editor.findViewById(R.id.ee_btnSave).performClick();

        SQLiteDatabase db = new RecordDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor cursor = db.query("EXCEPTION", new String[]{"Phone", "Title"}, null, null, null, null, null);
        // Exactly one row is expected because Robolectric gives each test fresh app data, so a
        // second row would mean the save ran twice.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("+15550101", cursor.getString(0));
        assertEquals("Anna", cursor.getString(1));
        cursor.close();

        ActivityController<ExceptionsActivity> screen = Robolectric.buildActivity(ExceptionsActivity.class).setup();
        ListView list = screen.get().findViewById(android.R.id.list);
        // The list fills asynchronously. The loop polls up to 50 times, 20 ms apart, idling the
        // main looper each time, which is about one second in all, and it stops as soon as the
        // adapter has a row.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getCount());
    }

    /** The contacts app's phone entry that the picker hands back. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets one row built over whatever projection was asked for, and the selection
         * and order are ignored. MatrixCursor.addRow throws unless the projection has exactly
         * three columns, matching the three values given.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor phone = new MatrixCursor(columns);
            phone.addRow(new Object[]{"Anna", "+15550101", "+15550101"});
            return phone;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pickedContactOpensTheEditorOnce() throws Exception {
        // Registering the fake under the contacts authority makes the screen's lookup of the
        // returned data URI land in the query above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ActivityController<ExceptionsActivity> screen = Robolectric.buildActivity(ExceptionsActivity.class).setup();
        ShadowActivity shadow = shadowOf(screen.get());
        shadow.clickMenuItem(R.id.emAddExceptCont);
        // The menu item starts the picker, and receiveResult answers that start with RESULT_OK and
        // a data-row URI ending in id 1, as the contacts picker would.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")));
        Intent editor = null;
        // The editor is started only after the contact lookup has run, so the loop idles the main
        // looper until a started activity shows up or 50 tries pass.
        for (int i = 0; i < 50 && editor == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            editor = shadow.getNextStartedActivity();
        }
        assertEquals(EditExceptionActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("+15550101", editor.getStringExtra("EXT_PHONE_NUMBER"));

        // Returning from the editor runs the screen through stop and resume. The handled picker
        // result must not start the editor a second time, so no further start is expected.
        screen.pause().stop().restart().start().resume(); // back from the editor
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
    }
}
