package com.PelvoVia.General.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;

import com.PelvoVia.license.OfferActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowAlertDialog;

import app.control.PelvoViaApp;
import io.ceilings.R;
import start.RecorderTestKit;

/**
 * R6: for an unpaid user the free settings screen refuses a locked recording setting and offers the purchase screen;
 * a paid user's settings are the full screen.
 * lockedPref1 is set by hand as the kept-out SettingsPreferenceBuilder sets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelvoViaApp.class)
public class FreeSettingsOfferTest {

    @After
    public void tearDown() { GlobalContext.INSTANCE.stopKoin(); } // PelvoViaApp starts Koin once per process

    @Test
    public void lockedSettingOpensOffer() {
        assertFalse(PelvoViaApp.isLicensePurchased());
        CVRFreeSettingsActivity activity = Robolectric.buildActivity(CVRFreeSettingsActivity.class).setup().get();
        Preference quality = new Preference(activity);
        quality.setKey(activity.getString(R.string.pref_CRQualityAAC_k));
        quality.setTitle("Quality");
        activity.lockedPref1 = quality; // as SettingsPreferenceBuilder locks it in the free edition

        assertFalse(activity.onPreferenceChange(quality, "high"));
        assertTrue(activity.onPreferenceClick(quality));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OfferActivityNew.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A paid user's settings (the launcher's toolbar button) open the full settings screen with its sections. */
    @Test
    public void paidUserOpensTheFullSettings() {
        MainFreeActivity launcher = RecorderTestKit.launcher();
        RecorderTestKit.paid();
        shadowOf(launcher).clearNextStartedActivities();
        launcher.onClick(null);
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CVRSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(CVRSettingsActivity.class, settings).setup().get()
                .getPreferenceScreen().getPreferenceCount() > 0);
    }
}
