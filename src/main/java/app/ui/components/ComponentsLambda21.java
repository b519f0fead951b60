package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/**
 * Wraps lambda20 as the content of SurfaceKt.
 */
final class ComponentsLambda21 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Shared singleton, passed to ComposableSingletons for wrapping as lambda21.
     */
    public static final ComponentsLambda21 INSTANCE = new ComponentsLambda21();

    ComponentsLambda21() {
        // Arity 2, for the composer and the flags.
        super(2);
    }

    /**
     * Reads lambda20 from ComposableSingletons at composition time and passes it as the Surface
     * content, so the column and its header end up inside the surface. invoke supplies the
     * composer and the unboxed flags.
     */
    public final void content(Composer composer, int changed) {
        // changed = 2 may skip; changed = 0 gives 0 & 11 = 0, so the surface is composed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-299133217, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-21.<anonymous> (Components.kt:1635)");
        }
        // Every leading argument is null, zero or 0.0f; only the content lambda and composer carry
        // data, and the trailing integers go to Surface unchanged.
        SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.INSTANCE.getLambda20(), composer, 1572864, 63);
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
