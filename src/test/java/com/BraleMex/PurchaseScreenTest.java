/*
 * A Robolectric test that shows the app's dialog of type 7 over the main screen, presses its
 * positive button and follows the started intent to the purchase screen. That screen must show the
 * unpaid state: the premium-activation title, a visible purchase button and premium info. The
 * application must also hold no selection afterwards.
 */
package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.BraleMex.license.LicenseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.callrecorder.CallRecorderApp;
import io.ceilings.R;

/** Dialog 7 ("premium or ads"): Buy opens the purchase screen, which shows the unpaid offer (Play answers unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(application = CallRecorderApp.class)
public class PurchaseScreenTest {

    @After
    public void tearDown() {
        // Koin is started with the application, so it is stopped here to let the next test start
        // it again.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void buyOpensTheUnpaidPurchaseScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // As MainActivity.showRecordDialog shows its dialogs.
        AppDialogFragment dialog = new AppDialogFragment();
        Bundle args = new Bundle();
        // The dialog type decides which dialog AppDialogFragment builds, and -1 is passed as the
        // record id.
        args.putInt("argDialogType", 7);
        args.putInt("argIDRecord", -1);
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), "dialog");
        // Idling commits the fragment transaction, so getDialog has a dialog to return.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) ; // the start's permission screen
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's work, which queues the purchase screen's start. The starts made
        // earlier were drained above, so the next started activity is the one from the button.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built from the very intent the button started, so any extras it carries
        // reach the screen.
        LicenseActivity screen = Robolectric.buildActivity(LicenseActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.activate_premium_account), screen.collapsingToolbar.getTitle().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.purchase).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.infoPremium).getVisibility());
        assertFalse(CallRecorderApp.hasSelection());
    }
}
