/*
 * Nests one shared lambda inside another, producing a button labelled "P =" that reacts to a click
 * by doing nothing.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

/**
 * Shared body that passes the no-op click action and the lambda10 content into IconButtonKt.
 */
final class EstimateEditLambda11 extends Lambda implements Function2 {
    public static final EstimateEditLambda11 instance = new EstimateEditLambda11();

    EstimateEditLambda11() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2 with a skipping composer: the whole button group is skipped. Any other
        // masked value, for example 1 & 11 = 1, recomposes it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(37775961, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-11.<anonymous> (EstimateEditScreen.kt:827)");
        }
        // The content is looked up through the singleton getter on each composition, so it is
        // whatever lambda10 holds at that moment. Default mask 14 sets bits 1 to 3, so modifier,
        // enabled and interaction source take IconButton's defaults. The false passed for enabled
        // therefore does not disable the button.
        IconButtonKt.IconButton(EstimateEditLambda11NoOp.instance, null, false, null, EstimateEditComposables.instance.getLambda10(), composer, 24582, 14);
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
