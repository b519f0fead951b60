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
 * Label content drawn from a single string resource. It has no other inputs.
 */
final class DeleteButtonLabelLambda extends Lambda implements Function2 {
    public static final DeleteButtonLabelLambda instance = new DeleteButtonLabelLambda();

    DeleteButtonLabelLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // The flags masked with 0xb equal to 2, together with getSkipping(), allow skipToGroupEnd() to skip this body
        // entirely.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start is guarded by isTraceInProgress(). The key here equals the one used where this lambda is
        // wrapped.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(936360707, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-6.<anonymous> (OrderEditScreen.kt:218)");
        }
        // 0x1fffe marks every parameter after the text as defaulted.
        TextKt.Text(StringResources_androidKt.stringResource(k_2.p2, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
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
