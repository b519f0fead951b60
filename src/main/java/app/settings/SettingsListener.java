package app.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.pelrelin.pelrelin_features.preferences.SettingsActivity;

/**
 * Routes callbacks to SettingsActivity. Only c() adds behaviour of its own.
 */
public final class SettingsListener implements FragmentManager.OnBackStackChangedListener {

    public final SettingsActivity activity;

    public SettingsListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        // This call only runs the interface's default implementation.
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, pop);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, pop);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // Refreshes the activity title on every call.
        SettingsActivity.updateTitle(this.activity);
    }
}
