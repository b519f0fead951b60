/*
 * Draws the rounded Send icon with an empty content description, skipping recomposition when the
 * runtime allows it.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SendKt;

final class EstimateEditLambda1 extends Lambda implements Function2 {
    public static final EstimateEditLambda1 instance = new EstimateEditLambda1();

    EstimateEditLambda1() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2: 2 & 11 = 2, so a skipping composer jumps past the group and keeps the
        // earlier output. With changed = 3, 3 & 11 = 3, which never matches, so the icon is
        // composed again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1456682502, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-1.<anonymous> (EstimateEditScreen.kt:410)");
        }
        // Default mask 12 sets bits 2 and 3. The null modifier and the 0L tint are therefore
        // replaced by Icon's own defaults.
        IconKt.Icon(SendKt.getSend(Icons.Rounded.INSTANCE), "", null, 0L, composer, 48, 12);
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
