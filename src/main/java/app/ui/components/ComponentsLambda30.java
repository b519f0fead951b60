/*
 * Emits "Список 2", duplicating ComponentsLambda27 under its own key. invoke passes the unboxed
 * flags to content, which may skip or emit Text.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComponentsLambda30 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda30 INSTANCE = new ComponentsLambda30();

    ComponentsLambda30() {
        // Arity 2, for the composer and flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 may skip; changed = 11 gives 11, so the text is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key equals the one given to the lambda30 wrapper.
            ComposerKt.traceEventStart(1537723973, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-30.<anonymous> (Components.kt:1736)");
        }
        // The same text call as in ComponentsLambda27; only the key around it differs.
        TextKt.Text("Список 2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
