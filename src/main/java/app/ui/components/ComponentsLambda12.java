/*
 * Draws the filled back-arrow icon as a slot body: invoke unboxes the change flags, and content
 * either skips or emits a single Icon with no description.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComponentsLambda12 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda12 INSTANCE = new ComponentsLambda12();

    ComponentsLambda12() {
        // Arity 2, for the composer and the change flags of Function2.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // For example, changed = 10 gives 10 & 11 = 10, which is not 2, so the arrow is drawn even
        // if the composer could skip.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1566234066, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-12.<anonymous> (Components.kt:928)");
        }
        // Uses the Filled icon set, unlike the Outlined search icons in the neighbouring bodies;
        // the description is null and the tint is 0L.
        IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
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
