/*
 * Emits the fixed leading label "P =" through EstimateEditScreenKt.LeadingTextForRoomParameters.
 * lambda11 places this label inside an icon button.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EstimateEditLambda10 extends Lambda implements Function2 {
    public static final EstimateEditLambda10 instance = new EstimateEditLambda10();

    EstimateEditLambda10() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skipping happens only when the masked flags equal 2 and the composer allows it. On a
        // first call, changed = 0 gives 0 & 11 = 0, so the label is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-434613187, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-10.<anonymous> (EstimateEditScreen.kt:833)");
        }
        EstimateEditScreenKt.LeadingTextForRoomParameters("P =", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments are cast unchecked. A second argument that is not a Number throws
        // ClassCastException before any composition work.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
