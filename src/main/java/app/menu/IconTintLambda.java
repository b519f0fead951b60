/*
 * Wraps the cached lambda29, the two-row task column, in a Material Surface, so the whole column
 * is composed as surface content.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconTintLambda extends Lambda implements Function2 {
    public static final IconTintLambda INSTANCE = new IconTintLambda();

    IconTintLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the Surface and the column; changed 0
        // recomposes both rows.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-458183437, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-30.<anonymous> (Menu.kt:1585)");
            }
            // Reads the keyed column wrapper through the getter rather than
            // TasksListLambda.INSTANCE; the other Surface arguments are null or zero.
            SurfaceKt.Surface(null, null, (long) 0, (long) 0, null, 0.0f, MenuComposables.INSTANCE.getLambda29(), composer, 1572864, 63);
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
