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
 * Label content that shows one string resource and nothing else.
 */
final class RetryButtonLabelLambda extends Lambda implements Function2 {
    public static final RetryButtonLabelLambda instance = new RetryButtonLabelLambda();

    RetryButtonLabelLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // Returns after skipToGroupEnd() when the flags masked with 0xb give 2 and the composer permits
        // skipping.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace is opened only if isTraceInProgress() is true, and the traceEventEnd() at the end must keep the same
        // guard.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1215122428, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-7.<anonymous> (OrderEditScreen.kt:236)");
        }
        // The mask 0x1fffe leaves every text argument except the string at its default.
        TextKt.Text(StringResources_androidKt.stringResource(k_2.q2, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
