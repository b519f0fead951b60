/*
 * Emits the fixed leading label "S =" through EstimateEditScreenKt.LeadingTextForRoomParameters.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EstimateEditLambda8 extends Lambda implements Function2 {
    public static final EstimateEditLambda8 instance = new EstimateEditLambda8();

    EstimateEditLambda8() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2 with a skipping composer: the label group is jumped over. Take changed
        // = 8: 8 & 11 = 8, so it is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1926334626, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-8.<anonymous> (EstimateEditScreen.kt:762)");
        }
        // The label is a literal string, and 6 is passed as that function's changed flags.
        EstimateEditScreenKt.LeadingTextForRoomParameters("S =", composer, 6);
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
