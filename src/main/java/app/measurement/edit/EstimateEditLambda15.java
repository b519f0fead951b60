/*
 * Takes a RowScope receiver and shows the text of StringRes.lambda15Text, with all Text styling
 * left at defaults.
 */
package app.measurement.edit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.res.StringRes;

final class EstimateEditLambda15 extends Lambda implements Function3 {
    public static final EstimateEditLambda15 instance = new EstimateEditLambda15();

    EstimateEditLambda15() {
        // Arity 3 matches Function3: scope, composer and flags.
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // This check masks with 81 instead of the 11 used by the other bodies. Take changed = 16:
        // 16 & 81 = 16, so skipping is possible. Take changed = 17: 17 & 81 = 17, so the text is
        // recomposed.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1953838343, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-15.<anonymous> (EstimateEditScreen.kt:1015)");
        }
        // Mask 131070 sets bits 1 to 16, covering the sixteen placeholders after the resolved
        // string. Only the string itself affects the output.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.lambda15Text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The Objects arrive in the order scope, composer, flags and are cast in that order. A
        // mismatch throws ClassCastException.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
