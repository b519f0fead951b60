/*
 * Emits the fixed leading label "BC =" through EstimateEditScreenKt.LeadingTextForRoomParameters.
 * lambda6 places it inside an icon button.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EstimateEditLambda5 extends Lambda implements Function2 {
    public static final EstimateEditLambda5 instance = new EstimateEditLambda5();

    EstimateEditLambda5() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2 with a skipping composer: the label is not re-emitted. Take changed =
        // 0: 0 & 11 = 0, so the label is composed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(74260550, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-5.<anonymous> (EstimateEditScreen.kt:668)");
        }
        EstimateEditScreenKt.LeadingTextForRoomParameters("BC =", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments are cast to Composer and Number. A wrong type throws ClassCastException
        // before the label is emitted.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
