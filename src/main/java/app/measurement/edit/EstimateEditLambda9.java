/*
 * Shows the text of StringRes.lambda9Text, with all Text styling at defaults.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.res.StringRes;

/**
 * Shared body that shows one string resource through TextKt.
 */
final class EstimateEditLambda9 extends Lambda implements Function2 {
    public static final EstimateEditLambda9 instance = new EstimateEditLambda9();

    EstimateEditLambda9() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2 with a skipping composer: the earlier text is kept. Take changed = 11:
        // 11 & 11 = 11, so the text is resolved and drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(497980187, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-9.<anonymous> (EstimateEditScreen.kt:843)");
        }
        // Mask 131070, that is 2^17 − 2, sets bits 1 to 16. Every argument after the string is
        // replaced by Text's default, so only the resolved resource matters.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.lambda9Text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
