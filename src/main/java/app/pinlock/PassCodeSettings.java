package app.pinlock;

import android.content.SharedPreferences;

/**
 * What SettingsPreferenceBuilder.addSecurityPrefs reads: the PIN lock is on while a PIN is stored;
 * fingerprint and timeout are kept in the lock's preferences (off, none until stored).
 */
public final class PassCodeSettings {
    private final SharedPreferences prefs;

    PassCodeSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isPassCodeEnabled() { return prefs.contains("pin"); }

    public boolean isFingerprintEnabled() { return prefs.getBoolean("fingerprint", false); }

    public long getTimeoutMillis() { return prefs.getLong("timeout", 0L); }
}
