package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static start.RecorderTestKit.launcher;
import static start.RecorderTestKit.record;
import static start.RecorderTestKit.rowMenu;
import static start.RecorderTestKit.rows;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MenuItem;

import com.PelvoVia.General.Providers.FileRecordRepository;
import com.PelvoVia.license.OfferActivityNew;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.widget.SearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import app.callrecords.list.CallRecordsFragment.RecordFilter;
import app.control.PelvoViaApp;
import app.data.CallRecordValues;
import io.ceilings.R;
import start.HubTestKit;
import start.RecorderTestKit;

/** R2: call records in the recorder's database are listed on the launcher's first tab (all records). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class CallRecordsBrowseTest {

    @After
    public void tearDown() { RecorderTestKit.tearDown(); }

    @Test
    public void recordsAreListed() throws Exception {
        record("in.mp3", "+15550101", 1);
        record("out.mp3", "+15550102", 2);
        assertEquals(2, rows(launcher(), 2));
    }

    private static int favorite(int id) {
        try (Cursor cursor = FileRecordRepository.queryById(RuntimeEnvironment.getApplication(), id)) {
            return cursor.moveToFirst() ? CallRecordValues.getFavorite(cursor) : -1;
        }
    }

    /** R2: from the launcher, the row menu marks a record favourite, the toolbar search narrows the list to a typed
     *  number, and the row menu's delete (confirmed) removes the record from the list and the database. */
    @Test
    public void favouriteSearchAndDelete() throws Exception {
        int inId = record("in.mp3", "+15550101", 1);
        int outId = record("out.mp3", "+15550102", 2);
        MainFreeActivity activity = launcher();
        assertEquals(2, rows(activity, 2));

        rowMenu(activity, inId, R.id.crcmAddFavorite);
        assertEquals(1, favorite(inId));

        MenuItem search = activity.getToolbarMenu().findItem(R.id.menu_Search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("15550102", true);
        assertEquals(1, rows(activity, 1));

        rowMenu(activity, outId, R.id.crcmDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, rows(activity, 0));
        assertEquals(-1, favorite(outId));
        assertEquals(1, favorite(inId));
    }

    /** R2: from the launcher's list, a row's call back opens the dialer with its number and its add to contacts the
     *  contacts app's new contact with it; the incoming and favourites tabs list only theirs, and a row's "filter by
     *  number" narrows the list to its number. */
    @Test
    public void callBackContactsAndFilters() throws Exception {
        int inId = record("in.mp3", "+15550101", 1);
        int outId = record("out.mp3", "+15550102", 2);
        record("again.mp3", "+15550102", 1);
        MainFreeActivity activity = launcher();
        assertEquals(3, rows(activity, 3));

        rowMenu(activity, inId, R.id.crcmCall);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+15550101"), dial.getData());
        rowMenu(activity, inId, R.id.crcmAddInContacts);
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, contact.getAction());
        assertEquals("+15550101", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        rowMenu(activity, inId, R.id.crcmAddFavorite);

        TabLayout tabs = (TabLayout) HubTestKit.INSTANCE.views(activity.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof TabLayout).findFirst().get();
        tabs.getTabAt(RecordFilter.INCOMING).select();
        assertEquals(2, rows(activity, 2));
        tabs.getTabAt(RecordFilter.FAVORITES).select();
        assertEquals(1, rows(activity, 1));
        tabs.getTabAt(RecordFilter.ALL).select();
        assertEquals(3, rows(activity, 3));
        rowMenu(activity, outId, R.id.crcmFilterNumber);
        assertEquals(2, rows(activity, 2));
    }

    /** R6: billing answers that nothing is bought, and an unsigned purchase reported to the launcher grants nothing: the
     *  user stays unpaid and the row menu offers no "Sync pelrelin". */
    @Test
    public void unsignedPurchaseLeavesTheUserUnpaid() throws Exception {
        int id = record("call.mp3", "+15550101", 1);
        MainFreeActivity activity = launcher();
        assertEquals(1, rows(activity, 1));
        RecorderTestKit.unsignedPurchase(activity);
        assertFalse(activity.isLicensed());
        android.widget.ListView menu = RecorderTestKit.rowMenuItems(activity, id);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            MenuItem item = (MenuItem) menu.getAdapter().getItem(i);
            assertFalse(item.getItemId() == R.id.sync_pelrelin && item.isVisible());
        }
    }

    /** R2: sharing a record is a paid feature: for an unpaid user the row menu's share offers the purchase (an unsigned
     *  purchase reported to the offer screen grants nothing); once bought, it sends the record's audio file. */
    @Test
    public void shareOffersThePurchaseThenSendsTheFile() throws Exception {
        int id = record("call.mp3", "+15550101", 1);
        MainFreeActivity activity = launcher();
        assertEquals(1, rows(activity, 1));

        rowMenu(activity, id, R.id.crcmShare);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OfferActivityNew offer = Robolectric.buildActivity(OfferActivityNew.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecorderTestKit.unsignedPurchase(ReflectionHelpers.getField(offer, "purchaseUpdateListener")); // grants nothing
        assertFalse(PelvoViaApp.isLicensePurchased());

        RecorderTestKit.paid();
        rowMenu(activity, id, R.id.crcmShare);
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = shared.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        // (left open: closing the provider's descriptor needs java.io opened to Robolectric)
        assertArrayEquals(new byte[]{1, 2, 3}, RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream).readAllBytes());
    }
}
