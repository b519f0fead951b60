/*
 * Draws the filled list icon with a fixed English content description, and skips its group when
 * the change flags and composer state allow it.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class DescriptionTextLambda extends Lambda implements Function2 {
    public static final DescriptionTextLambda INSTANCE = new DescriptionTextLambda();

    DescriptionTextLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer goes to skipToGroupEnd; changed 0, or a
        // composer that is not skipping, draws the icon.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1528979133, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-13.<anonymous> (Menu.kt:758)");
            }
            // The literal description is read as-is, with no resource lookup, so it stays the same
            // in every locale.
            IconKt.Icon(ListKt.getList(Icons.Filled.INSTANCE), "Localized description", null, (long) 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them; wrong argument types fail with a cast error.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
