/*
 * Composable lambda that draws the finance empty-state view, which is the rounded OpenInNew icon
 * with the emptyFinanceText string, through buildEmptyView. invoke unboxes the composer and the
 * change flags and hands them to render, which skips drawing when Compose allows it.
 * ComposableSingletons wraps the single instance under the same key that is used for tracing here.
 */
package app.finance;

import app.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.OpenInNewKt;

import app.res.StringRes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/* compiled from: FinanceScreen.kt */
final class FinanceIconLambda extends Lambda implements Function2 {
    public static final FinanceIconLambda instance = new FinanceIconLambda();

    FinanceIconLambda() {
        super(2);
    }

    public final void render(Composer it, int changed) {
        // Mask 11 keeps bits 0, 1 and 3, and the result is 2 only when bit 1 is set and the other
        // two are clear. For example, changed = 2 skips when the composer is skipping, while
        // changed = 3 gives 3, so it always draws.
        if ((changed & 11) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(489700950, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.finance.ComposableSingletons$FinanceScreenKt.lambda-1.<anonymous> (FinanceScreen.kt:71)");
            }
            // The final 12 sets bits 2 and 3, which matches the two null arguments that are left
            // to their defaults.
            ComponentsKt.buildEmptyView(OpenInNewKt.getOpenInNew(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(StringRes.emptyFinanceText, it, 0), null, null, it, 0, 12);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
