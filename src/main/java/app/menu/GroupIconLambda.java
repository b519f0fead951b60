/*
 * Wraps the cached group-header lambda (lambda18, backed by GroupHeaderLambda) in a Material
 * Surface, so the heading is composed as the surface's content.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class GroupIconLambda extends Lambda implements Function2 {
    public static final GroupIconLambda INSTANCE = new GroupIconLambda();

    GroupIconLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips both the Surface and its heading; any
        // other case recomposes them.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-895200463, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-19.<anonymous> (Menu.kt:1377)");
            }
            // The child comes through the cache getter, so the Surface receives the keyed wrapper
            // and not GroupHeaderLambda.INSTANCE; the other Surface arguments are null or zero.
            SurfaceKt.Surface(null, null, (long) 0, (long) 0, null, 0.0f, MenuComposables.INSTANCE.getLambda18(), composer, 1572864, 63);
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
