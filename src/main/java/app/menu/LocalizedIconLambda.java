/*
 * Draws the rounded memory icon with a fixed English content description, and skips the group when
 * the change flags and composer state allow it.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MemoryKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class LocalizedIconLambda extends Lambda implements Function2 {
    public static final LocalizedIconLambda INSTANCE = new LocalizedIconLambda();

    LocalizedIconLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer goes to skipToGroupEnd; changed 0 draws the
        // icon.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(451485565, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-10.<anonymous> (Menu.kt:721)");
            }
            // The literal description is used as-is, so it does not change with the device locale.
            IconKt.Icon(MemoryKt.getMemory(Icons.Rounded.INSTANCE), "Localized description", null, (long) 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
