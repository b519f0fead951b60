/*
 * Builds a button whose content is the gray Dashboard icon from lambda12, wired to a click handler
 * that does nothing.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

/**
 * Shared body that passes the no-op action and the lambda12 content into IconButtonKt.
 */
final class EstimateEditLambda13 extends Lambda implements Function2 {
    public static final EstimateEditLambda13 instance = new EstimateEditLambda13();

    EstimateEditLambda13() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Only changed values whose bits 0, 1 and 3 read 0, 1, 0 qualify for skipping, for example
        // 2 or 6 (6 & 11 = 2). Even then, the composer must report that it is skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1176179504, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-13.<anonymous> (EstimateEditScreen.kt:885)");
        }
        // lambda12 is read through the getter each time this body composes. Mask 14 makes
        // IconButton use its defaults for modifier, enabled and interaction source, so the false
        // argument is not applied.
        IconButtonKt.IconButton(EstimateEditLambda13NoOp.instance, null, false, null, EstimateEditComposables.instance.getLambda12(), composer, 24582, 14);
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
