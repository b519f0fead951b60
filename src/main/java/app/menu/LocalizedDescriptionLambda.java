/*
 * Draws the outlined settings icon with a fixed English content description, and skips the group
 * when the change flags and composer state allow it.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class LocalizedDescriptionLambda extends Lambda implements Function2 {
    public static final LocalizedDescriptionLambda INSTANCE = new LocalizedDescriptionLambda();

    LocalizedDescriptionLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the icon; changed 0, or a composer
        // that is not skipping, draws it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-468292388, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-11.<anonymous> (Menu.kt:732)");
            }
            // The description is a literal, not a resource lookup, so it reads the same in every
            // locale.
            IconKt.Icon(SettingsKt.getSettings(Icons.Outlined.INSTANCE), "Localized description", null, (long) 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content; wrong types fail with a cast
     * error.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
