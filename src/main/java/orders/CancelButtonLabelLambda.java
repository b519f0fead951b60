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
 * Label content rendered from one string resource, with no further input.
 */
final class CancelButtonLabelLambda extends Lambda implements Function2 {
    public static final CancelButtonLabelLambda instance = new CancelButtonLabelLambda();

    CancelButtonLabelLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // This is the skip path. When the flags masked with 0xb equal 2 and getSkipping() is true, skipToGroupEnd() keeps
        // the prior output.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is opened only under isTraceInProgress(), and it must close with traceEventEnd() under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1207123454, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-5.<anonymous> (OrderEditScreen.kt:200)");
        }
        // The default mask 0x1fffe leaves all text options except the string itself unset.
        TextKt.Text(StringResources_androidKt.stringResource(k_2.J7, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
