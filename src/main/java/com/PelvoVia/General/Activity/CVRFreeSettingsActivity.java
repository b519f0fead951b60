/*
 * Locks a set of inherited preferences behind a purchase prompt: value changes to the locked items
 * are refused, and clicks on them open a buy dialog named after the preference's title. A click on
 * the feedback item opens the feedback dialog, and any other preference falls through to
 * CVRSettingsActivity's handlers.
 */
package com.PelvoVia.General.Activity;

import android.preference.Preference;

import app.feedback.FeedbackHelper;

import app.preferences.CallRecordingUtils;

public class CVRFreeSettingsActivity extends CVRSettingsActivity {

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Starts false, so each matched locked branch, left empty, rejects the change; returning
        // false tells the preference framework not to store the new value.
        boolean changeAllowed = false;
        // Each key check first tests its field for null, so a locked field left null is skipped
        // rather than dereferenced.
        if (lockedPref1 != null && preference.getKey().equals(lockedPref1.getKey())) {
        } else if (lockedPref2 != null && preference.getKey().equals(lockedPref2.getKey())) {
        } else if (lockedPref3 != null && preference.getKey().equals(lockedPref3.getKey())) {
        } else if (lockedPref4 != null && preference.getKey().equals(lockedPref4.getKey())) {
        } else if (lockedPref5 != null && preference.getKey().equals(lockedPref5.getKey())) {
        } else if (lockedPref6 != null && preference.getKey().equals(lockedPref6.getKey())) {
        } else if (lockedPref7 != null && preference.getKey().equals(lockedPref7.getKey())) {
        } else if (lockedPref8 != null && preference.getKey().equals(lockedPref8.getKey())) {
        } else if (lockedPref9 != null && preference.getKey().equals(lockedPref9.getKey())) {
        } else if (lockedPref10 != null && preference.getKey().equals(lockedPref10.getKey())) {
        } else if (lockedPref11 != null && preference.getKey().equals(lockedPref11.getKey())) {
        } else if (lockedPref12 != null && preference.getKey().equals(lockedPref12.getKey())) {
        } else if (lockedPref13 != null && preference.getKey().equals(lockedPref13.getKey())) {
        } else {
            // Keys outside the locked list keep the parent's accept or reject decision.
            changeAllowed = super.onPreferenceChange(preference, newValue);
        }
        return changeAllowed;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Starts true, so each empty locked branch counts as a premium click and only the final
        // else clears it; this list also covers lockedPref14, which the change handler does not.
        boolean clickedOnPremiumFeature = true;
        if (feedbackPreference != null && preference.getKey().equals(feedbackPreference.getKey())) {
            FeedbackHelper.INSTANCE.showFeedbackDialog(this);
            // Feedback returns early, so it never reaches the buy dialog.
            return true;
        } else if (lockedPref5 != null && preference.getKey().equals(lockedPref5.getKey())) {
        } else if (lockedPref6 != null && preference.getKey().equals(lockedPref6.getKey())) {
        } else if (lockedPref3 != null && preference.getKey().equals(lockedPref3.getKey())) {
        } else if (lockedPref4 != null && preference.getKey().equals(lockedPref4.getKey())) {
        } else if (lockedPref1 != null && preference.getKey().equals(lockedPref1.getKey())) {
        } else if (lockedPref2 != null && preference.getKey().equals(lockedPref2.getKey())) {
        } else if (lockedPref7 != null && preference.getKey().equals(lockedPref7.getKey())) {
        } else if (lockedPref8 != null && preference.getKey().equals(lockedPref8.getKey())) {
        } else if (lockedPref14 != null && preference.getKey().equals(lockedPref14.getKey())) {
        } else if (lockedPref9 != null && preference.getKey().equals(lockedPref9.getKey())) {
        } else if (lockedPref10 != null && preference.getKey().equals(lockedPref10.getKey())) {
        } else if (lockedPref11 != null && preference.getKey().equals(lockedPref11.getKey())) {
        } else if (lockedPref12 != null && preference.getKey().equals(lockedPref12.getKey())) {
        } else if (lockedPref13 != null && preference.getKey().equals(lockedPref13.getKey())) {
        } else {
            clickedOnPremiumFeature = false;
        }
        if (clickedOnPremiumFeature) {
            CallRecordingUtils.showBuyDialog(this, preference.getTitle().toString());
            // Returning true marks the click as handled, and the parent's click handling is
            // skipped.
            return true;
        }
        return super.onPreferenceClick(preference);
    }
}
