/*
 * Draws the outlined Info icon, not a rounded one, tinted with ColorJava.gray(). lambda20 wraps it
 * in a button.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;

import compose.ColorJava;

/**
 * Shared body that passes fixed arguments to IconKt.
 */
final class EstimateEditLambda19 extends Lambda implements Function2 {
    public static final EstimateEditLambda19 instance = new EstimateEditLambda19();

    EstimateEditLambda19() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2: if the composer is skipping, the icon group is skipped. Take changed =
        // 4: 4 & 11 = 0, so the icon is composed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2062134096, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-19.<anonymous> (EstimateEditScreen.kt:1108)");
        }
        // Icons.Outlined supplies this icon, unlike the rounded set used by the other icon bodies.
        // Default mask 4 resets only the modifier, so the gray tint applies.
        IconKt.Icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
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
