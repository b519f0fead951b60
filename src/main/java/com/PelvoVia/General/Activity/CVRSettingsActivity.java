package com.PelvoVia.General.Activity;

import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * The recorder's settings screen, opened by section action (RecorderBridge, CallLogHost). Written for the gap: only what
 * its callers use; the free edition (CVRFreeSettingsActivity) refuses changes to the locked preferences and sends their
 * clicks to the buy dialog, the rest fall through to here. Its screens (SettingsPreferenceBuilder) are not in yet.
 */
public class CVRSettingsActivity extends PreferenceActivity
        implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    protected Preference lockedPref1, lockedPref2, lockedPref3, lockedPref4, lockedPref5, lockedPref6, lockedPref7,
            lockedPref8, lockedPref9, lockedPref10, lockedPref11, lockedPref12, lockedPref13, lockedPref14;
    protected Preference feedbackPreference;

    /** A change the preference itself stores. */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }

    /** Not handled here: the preference's own intent or screen opens. */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
