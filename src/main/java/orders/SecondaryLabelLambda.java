package orders;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/**
 * Draws one resource string as text and has no parameters.
 */
final class SecondaryLabelLambda extends Lambda implements Function2 {
    public static final SecondaryLabelLambda instance = new SecondaryLabelLambda();

    SecondaryLabelLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // Skips recomposition when the change flags allow it and getSkipping() agrees, returning before any
        // trace is opened.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // S and R are always called under the same isTraceInProgress() check, so they stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1199124480, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-3.<anonymous> (OrderEditScreen.kt:162)");
        }
        // The trailing mask 0x1fffe leaves every argument except the text at its default value.
        TextKt.Text(StringResources_androidKt.stringResource(k_2.X7, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
