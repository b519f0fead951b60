/*
 * Has an empty body between the trace calls, so composing it emits no UI. Only the skip check and
 * tracing run.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EstimateEditLambda23 extends Lambda implements Function2 {
    public static final EstimateEditLambda23 instance = new EstimateEditLambda23();

    EstimateEditLambda23() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2 with a skipping composer: it jumps to the group end. Any other masked
        // value, such as 0 & 11 = 0, falls through to the trace calls.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1017598420, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-23.<anonymous> (EstimateEditScreen.kt:1433)");
        }
        // traceEventEnd follows traceEventStart directly, since no content is emitted in between.
        // Both run only while a trace is in progress.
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
