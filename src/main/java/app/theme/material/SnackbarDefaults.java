package app.theme.material;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

public final class SnackbarDefaults {
    /**
     * Holds no state; each value is read from the current theme at call time.
     */
    public static final SnackbarDefaults INSTANCE = new SnackbarDefaults();

    private SnackbarDefaults() {
    }

    public final long getBackgroundColor(Composer composer, int changed) {
        // Every startReplaceableGroup() here is paired with endReplaceableGroup() before returning; an early return would have to keep
        // that pairing.
        composer.startReplaceableGroup(1630911716);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1630911716, changed, -1, "androidx.compose.material.SnackbarDefaults.<get-backgroundColor> (Snackbar.kt:202)");
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Only the first float, 0.8, is passed; mask 14 leaves the other three at their defaults.
        long color = ColorJava.compositeOver(ColorJava.copy(materialTheme.a(composer, 6).i(), 0.8f), materialTheme.a(composer, 6).n());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    public final long getPrimaryActionColor(Composer composer, int changed) {
        long color;
        composer.startReplaceableGroup(-810329402);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-810329402, changed, -1, "androidx.compose.material.SnackbarDefaults.<get-primaryActionColor> (Snackbar.kt:222)");
        }
        Colors colors = MaterialTheme.INSTANCE.a(composer, 6);
        // The result depends on o() of the theme colors. In one branch mask 14 again passes only
        // 0.6.
        if (colors.o()) {
            long j = colors.j();
            color = ColorJava.compositeOver(ColorJava.copy(colors.n(), 0.6f), j);
        } else {
            color = colors.k();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }
}
