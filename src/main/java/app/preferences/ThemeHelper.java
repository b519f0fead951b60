/*
 * Maps the stored theme preference to an int code by comparing it with the light and dark keys
 * from string resources.
 */
package app.preferences;

import android.content.Context;

import io.ceilings.R;
import app.settings2.AppSettings;

public class ThemeHelper {
    /**
     * Определяет текущую тему приложения.
     *
     * @return 1 — светлая тема, 2 — тёмная тема, 0 — любое другое значение
     */
    public static int getThemeMode(AppSettings appasettings, Context context) {
        // The comparison is exact and case-sensitive. getThemeApp must not return null, because
        // equals is called on its result.
        if (appasettings.getGeneralSettings().getThemeApp().
                equals(
                        context.getString(R.string.pref_ThemeApp_light_k)
                )
        ) {
            return 1;
        } else if (appasettings.getGeneralSettings().getThemeApp().equals(context.getString(R.string.pref_ThemeApp_dark_k))) {
            return 2;

        } else {
            return 0;
        }
    }
}
