/*
 * Keeps two values in a private preferences file of its own, separate from the default file: the
 * note text size, 14.0 when unset, and the policy acceptance flag, false when unset. Each setter
 * writes one key and applies it.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpacePrefs {

    private final String prefsName;

    private final String noteTextSizeKey;

    private final String acceptPolicyKey;

    private final SharedPreferences preferences;

    public SpacePrefs(Context context)
    {
        this.prefsName = "net.pelrelin.spaceapp.prefs";
        this.noteTextSizeKey = "NOTE_TEXT_SIZE";
        this.acceptPolicyKey = "ACCEPT_POLICY";
        // Opens the file by a literal equal to prefsName; MODE_PRIVATE limits it to this app.
        this.preferences = context.getSharedPreferences("net.pelrelin.spaceapp.prefs", Context.MODE_PRIVATE);
    }

    public final float getNoteTextSize() {
        // 14.0f is returned until a size is written; sizes are stored as given, with no range
        // check.
        return this.preferences.getFloat(this.noteTextSizeKey, 14.0f);
    }

    public final void setNoteTextSize(float size) {
        this.preferences.edit().putFloat(this.noteTextSizeKey, size).apply();
    }

    public final boolean getAcceptPolicy() {
        return this.preferences.getBoolean(this.acceptPolicyKey, false);
    }

    public final void setAcceptPolicy(boolean value) {
        this.preferences.edit().putBoolean(this.acceptPolicyKey, value).apply();
    }
}
