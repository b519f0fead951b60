/*
 * Emits the fixed leading label "AB =" through EstimateEditScreenKt.LeadingTextForRoomParameters.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EstimateEditLambda3 extends Lambda implements Function2 {
    public static final EstimateEditLambda3 instance = new EstimateEditLambda3();

    EstimateEditLambda3() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The skip rule matches the other bodies but is written as if/else, so on the skip path
        // neither trace call nor the label runs. Take changed = 2: the label is skipped. Take
        // changed = 0: it is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1304286741, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-3.<anonymous> (EstimateEditScreen.kt:592)");
            }
            // The label text is a literal, and the trailing 6 is the changed-flags value handed to
            // that function.
            EstimateEditScreenKt.LeadingTextForRoomParameters("AB =", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
