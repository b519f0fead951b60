/*
 * Draws the outlined history icon with a fixed English content description, skipping the group
 * when the change flags and composer state allow it.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.HistoryKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class DescriptionLambda extends Lambda implements Function2 {
    public static final DescriptionLambda INSTANCE = new DescriptionLambda();

    DescriptionLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer jumps to skipToGroupEnd; any other
        // combination draws the icon.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1371263518, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-9.<anonymous> (Menu.kt:713)");
            }
            // The description is a literal and not a resource, so it does not follow the device
            // locale.
            IconKt.Icon(HistoryKt.getHistory(Icons.Outlined.INSTANCE), "Localized description", null, (long) 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content, returning Unit for the Function2
     * contract.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
