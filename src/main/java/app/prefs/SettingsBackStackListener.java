/*
 * Holds a SettingsActivity. Its c method calls SettingsActivity.updateTitle with that activity,
 * while a and b pass their fragment and flag, together with this listener, to q_2's static methods
 * of the same names.
 */
package app.prefs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;

import j4.q_2;

import net.pelrelin.vp.preferences.SettingsActivity;

public final class SettingsBackStackListener implements p_2.m_2 {
	public final SettingsActivity settingsActivity;

	public SettingsBackStackListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void a(Fragment fragment, boolean z) {
		q_2.a(this, fragment, z);
	}

	@Override
	public void b(Fragment fragment, boolean z) {
		q_2.b(this, fragment, z);
	}

	@Override
	public final void c() {
		SettingsActivity.updateTitle(this.settingsActivity);
	}
}
