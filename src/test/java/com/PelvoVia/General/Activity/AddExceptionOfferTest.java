/*
 * Robolectric tests of adding a record's number to the exceptions from the launcher's list. For an
 * unpaid user, the context-menu choice is handed straight to the current tab's list fragment, and
 * the dialog it shows leads to the offer screen. For a paid user, the choice opens the exception
 * editor, whose OK stores the number; the rules settings' exceptions screen then lists it, and the
 * same menu item removes it again. A third test recreates the editor and the exceptions screen to
 * check that their views come back.
 */
package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity;
import com.PelvoVia.CallRecorder.Activity.ExceptionsActivity;
import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.General.Providers.PhoneContactRepository;
import com.PelvoVia.license.OfferActivityNew;

import org.junit.After;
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

import java.io.File;

import app.callrecords.list.CallRecordsFragment;
import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import app.data.ContactActionValues;
import io.ceilings.R;
import start.RecorderTestKit;

/**
 * R4: exceptions are a paid feature; for an unpaid user "add to exceptions" on a record of the launcher's list opens
 * no exception editor but the buy dialog, whose button leads to the offer screen; a paid user's opens the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class AddExceptionOfferTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    @Test
    public void addToExceptionsOffersThePurchase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "call.mp3");
        file.createNewFile();
        // The row is inserted straight through the repository before the launcher starts, so the
        // list loads it on first display.
        FileRecordRepository.insert(context, CallRecordValues.createCallRecordValues("call.mp3", file.getPath(), 0, "Anna",
                "+15550101", 1, 5000, "2026-12-14 10:00:00", 0, 0, 0, ""));

        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        // The unpaid path is confirmed first, since the buy dialog is expected only for an
        // unlicensed user.
        assertFalse(activity.isLicensed());
        ListView list = null;
        // The list has header rows, so the polling counts the wrapped adapter's rows; the outer
        // adapter's count would include the headers.
        for (int i = 0; i < 100 && (list == null || ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() < 1); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.crfm_lv_Data);
        }
        // The first record follows the headers. For example, with one header the record sits at
        // position 1, and that position and its id are what the menu info carries.
        int row = ((HeaderViewListAdapter) list.getAdapter()).getHeadersCount();
        // This builds the menu info a long press on the row would supply.
        ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(list.getChildAt(row), row, list.getAdapter().getItemId(row));
        // RoboMenuItem carries no menu info of its own, so the item is subclassed to hand the
        // row's info to the fragment.
        RoboMenuItem addToExceptions = new RoboMenuItem(R.id.crcmAddInException) {
            @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return info; }
        };
        addToExceptions.setTitle(activity.getString(R.string.cm_label_AddInExceptions)); // as the unpaid context menu names it
        // Several CallRecordsFragment instances may be attached. Only the one whose
        // getElapsedSeconds equals the current tab receives the item, so the dialog is shown once.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CallRecordsFragment
                    && ((CallRecordsFragment) fragment).getElapsedSeconds() == activity.getCurrentTab()) {
                fragment.onContextItemSelected(addToExceptions);
            }
        }

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The latest dialog is the buy dialog, and its positive button is expected to start the
        // offer screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OfferActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A paid user's "add to exceptions" opens the editor with the record's name and number; its OK keeps the number
     *  in the exceptions (the recording rules' exceptions screen lists it), and the row menu's same item then takes it
     *  out again. */
    @Test
    public void paidUserAddsTheNumberToExceptions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = RecorderTestKit.record("call.mp3", "+15550101");
        MainFreeActivity activity = RecorderTestKit.launcher();
        // The user is made paid after the launcher is up, and rows waits until one row is listed
        // before the row menu is used.
        RecorderTestKit.paid();
        RecorderTestKit.rows(activity, 1);
        // Earlier starts are cleared so the next started activity is the one from the menu item.
        shadowOf(activity).clearNextStartedActivities();
        RecorderTestKit.rowMenu(activity, id, R.id.crcmAddInException);
        ExceptionEditActivity editor = Robolectric.buildActivity(ExceptionEditActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // clickMenuItem returns true only when the editor handled the item.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.eemOk));
        assertTrue(editor.isFinishing());
        try (android.database.Cursor exception = PhoneContactRepository.queryByPhone(context, "+15550101")) {
            assertTrue(exception.moveToFirst());
            // The stored exception takes the record's name as its title.
            assertEquals("Anna", ContactActionValues.getTitle(exception));
        }
        activity.openRecordingRulesSettings(); // its Exceptions row opens the exceptions screen, which lists the number
        CVRSettingsActivity rules = Robolectric.buildActivity(CVRSettingsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The preference's own intent is followed to open the exceptions screen, as a click on
        // that row would.
        ExpandableListView exceptions = Robolectric.buildActivity(ExceptionsActivity.class,
                rules.findPreference(rules.getString(R.string.pref_item_Exceptions_k)).getIntent()).setup().get().findViewById(R.id.fe_explv_Data);
        TextView title = null;
        // Row views exist only after the expandable list is measured and laid out, so each try
        // idles the main looper and lays the list out before looking for the title.
        for (int i = 0; i < 100 && title == null; i++) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle();
            exceptions.measure(0, 0); exceptions.layout(0, 0, 480, 2000);
            title = exceptions.findViewById(R.id.eil_tvTitle);
        }
        // The row title joins the name and the number in parentheses.
        assertEquals("Anna (+15550101)", title.getText().toString());
        RecorderTestKit.rowMenu(activity, id, R.id.crcmAddInException); // now titled "delete from exceptions"
        assertEquals(-1, ContactActionValues.getIdClosing(PhoneContactRepository.queryByPhone(context, "+15550101"), true, true));
    }

    /** The exception editor and the exceptions screen, recreated (as a rotation does), show their fragments again. */
    @Test
    public void editorAndListShowAgainWhenRecreated() {
        // Without extras the editor starts empty. recreate destroys and rebuilds each activity, so
        // a non-null view shows that its fragment was added again.
        ActivityController<ExceptionEditActivity> editor = Robolectric.buildActivity(ExceptionEditActivity.class).setup();
        editor.recreate();
        assertNotNull(editor.get().findViewById(R.id.ee_etTitle));
        ActivityController<ExceptionsActivity> exceptions = Robolectric.buildActivity(ExceptionsActivity.class).setup();
        exceptions.recreate();
        assertNotNull(exceptions.get().findViewById(R.id.fe_explv_Data));
    }
}
