package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/**
 * Wraps lambda24 as the content of SurfaceKt.
 */
final class ComponentsLambda25 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Singleton wrapped by ComposableSingletons as lambda25.
     */
    public static final ComponentsLambda25 INSTANCE = new ComponentsLambda25();

    ComponentsLambda25() {
        // Arity 2, for the composer and the flags.
        super(2);
    }

    /**
     * Composes a Surface whose content is the two-header column from lambda24, read from
     * ComposableSingletons on every run; all other Surface settings are null or zero.
     */
    public final void content(Composer composer, int changed) {
        // changed = 2 may skip; changed = 9 gives 9 & 11 = 9, so the surface is composed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1727363669, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-25.<anonymous> (Components.kt:1663)");
        }
        // The trailing integers are passed to Surface as given; only the content lambda and
        // composer carry data.
        SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.INSTANCE.getLambda24(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
