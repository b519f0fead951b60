package orders;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

/**
 * Button content slot that shows one resource string as text.
 */
final class ButtonLambda extends Lambda implements Function3 {
    public static final ButtonLambda instance = new ButtonLambda();

    ButtonLambda() {
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int $changed) {
        // Rejects a null receiver scope before composing anything.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // For the three-argument form, the mask is 0x51 and the skip value is 0x10. When the
        // composer agrees, skipToGroupEnd() skips.
        if ((($changed & 0x51) == 0x10 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key must match the one used to wrap this lambda. S and R are both gated by
        // isTraceInProgress().
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1119792289, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-8.<anonymous> (OrderEditScreen.kt:261)");
        }
        // Defaults flag 0x1fffe keeps every option except the text at its default.
        TextKt.Text(StringResources_androidKt.stringResource(k_2.y, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
