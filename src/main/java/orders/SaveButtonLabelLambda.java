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
 * Label content drawn as one resource string. It takes nothing but the composer and flags.
 */
final class SaveButtonLabelLambda extends Lambda implements Function2 {
    public static final SaveButtonLabelLambda instance = new SaveButtonLabelLambda();

    SaveButtonLabelLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // If the flags masked with 0xb equal 2 and getSkipping() allows it, skipToGroupEnd() skips and the method returns
        // early.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace section opens only when isTraceInProgress() is true, and it closes under the same test below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(944359681, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-4.<anonymous> (OrderEditScreen.kt:181)");
        }
        // 0x1fffe tells the text call to use defaults for all parameters after the string.
        TextKt.Text(StringResources_androidKt.stringResource(k_2.e9, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
