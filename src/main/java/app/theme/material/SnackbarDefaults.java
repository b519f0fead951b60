/*
 * Derives snackbar colors from the theme colors returned by MaterialTheme.INSTANCE.a. Each getter
 * runs between composer.e with a fixed key and composer.O.
 */
package app.theme.material;

import m1.Color;
import m1.ColorKt;

import s0.Composer;
import s0.ComposerKt;

public final class SnackbarDefaults {
    public static final SnackbarDefaults INSTANCE = new SnackbarDefaults();

    private SnackbarDefaults() {
    }

    public final long getBackgroundColor(Composer composer, int changed) {
        composer.e(1630911716);
        if (ComposerKt.J()) {
            ComposerKt.S(1630911716, changed, -1, "androidx.compose.material.SnackbarDefaults.<get-backgroundColor> (Snackbar.kt:202)");
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Color.n with mask 14 overrides only the first component, giving i() at 0.8, and
        // ColorKt.e then combines that with n().
        long color = ColorKt.e(Color.n(materialTheme.a(composer, 6).i(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), materialTheme.a(composer, 6).n());
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        composer.O();
        return color;
    }

    public final long getPrimaryActionColor(Composer composer, int changed) {
        long color;
        composer.e(-810329402);
        if (ComposerKt.J()) {
            ComposerKt.S(-810329402, changed, -1, "androidx.compose.material.SnackbarDefaults.<get-primaryActionColor> (Snackbar.kt:222)");
        }
        Colors colors = MaterialTheme.INSTANCE.a(composer, 6);
        // When o() is true, the action color is n() at 0.6 combined with j() through ColorKt.e;
        // otherwise k() is returned directly.
        if (colors.o()) {
            long j = colors.j();
            color = ColorKt.e(Color.n(colors.n(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), j);
        } else {
            color = colors.k();
        }
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        composer.O();
        return color;
    }
}
