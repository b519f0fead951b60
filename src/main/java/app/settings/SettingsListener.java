/*
 * Relays callbacks for the settings activity it holds: c passes that activity to
 * SettingsActivity.updateTitle, while a and b only run the interface's default bodies.
 */
package app.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;

import net.pelrelin.pelrelin_features.preferences.SettingsActivity;

public final class SettingsListener implements p_2.m_2 {

    public final SettingsActivity activity;

    public SettingsListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.fragment.app.p_2.m_2
    public void a(Fragment fragment, boolean pop) {
        // Defers to the interface's default body, so this override adds no behavior.
        p_2.m_2.super.a(fragment, pop);
    }

    @Override // androidx.fragment.app.p_2.m_2
    public void b(Fragment fragment, boolean pop) {
        p_2.m_2.super.b(fragment, pop);
    }

    @Override // androidx.fragment.app.p_2.m_2
    public final void c() {
        SettingsActivity.updateTitle(this.activity);
    }
}
