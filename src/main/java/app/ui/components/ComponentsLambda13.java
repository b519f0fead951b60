/*
 * Draws the outlined search icon, the same output as ComponentsLambda11 but under its own
 * composition key. invoke unboxes the flags and content skips or emits the Icon.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComponentsLambda13 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda13 INSTANCE = new ComponentsLambda13();

    ComponentsLambda13() {
        // Arity 2 matches the composer and flags parameters.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 0 gives 0 & 11 = 0, so the search icon is emitted; only a masked result of
        // exactly 2 allows a skip.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Distinct key from ComponentsLambda11, so the two identical bodies are tracked as
            // separate composable lambdas.
            ComposerKt.traceEventStart(634489487, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-13.<anonymous> (Components.kt:1080)");
        }
        // Same icon call as the other search body: the Outlined search vector, a null description
        // and no explicit tint.
        IconKt.Icon(SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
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
