/*
 * Draws the rounded Dashboard icon tinted with ColorJava.gray(). lambda13 wraps it in a button.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DashboardKt;

import compose.ColorJava;

/**
 * Shared body that passes fixed arguments to IconKt.
 */
final class EstimateEditLambda12 extends Lambda implements Function2 {
    public static final EstimateEditLambda12 instance = new EstimateEditLambda12();

    EstimateEditLambda12() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2 with a skipping composer: the icon group is skipped. Take changed = 8:
        // 8 & 11 = 8, which is not 2, so the icon is drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1360050324, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-12.<anonymous> (EstimateEditScreen.kt:890)");
        }
        // The null content description gives the icon no accessibility label. Default mask 4 sets
        // only bit 2, so only the null modifier falls back to the default. The gray tint is used
        // as passed.
        IconKt.Icon(DashboardKt.getDashboard(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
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
