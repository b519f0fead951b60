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
 * Draws a single text from a string resource and takes no input of its own.
 */
final class HeaderIconLambda extends Lambda implements Function2 {
    public static final HeaderIconLambda instance = new HeaderIconLambda();

    HeaderIconLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // With the 0xb mask, a result of 2 means the caller may skip. getSkipping() confirms it, and skipToGroupEnd()
        // reuses the last output.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start is guarded by isTraceInProgress(), and the same guard must wrap the matching traceEventEnd().
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1500778505, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-2.<anonymous> (OrderEditScreen.kt:143)");
        }
        // The final 0x1fffe marks every optional text argument after the first as left at its
        // default.
        TextKt.Text(StringResources_androidKt.stringResource(k_2.H3, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
