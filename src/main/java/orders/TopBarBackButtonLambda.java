/*
 * Row-scoped content slot for the order edit top bar that emits nothing. After the receiver check
 * and the skip test, it only opens and closes a trace section.
 */
package orders;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class TopBarBackButtonLambda extends Lambda implements Function3 {
    public static final TopBarBackButtonLambda instance = new TopBarBackButtonLambda();

    TopBarBackButtonLambda() {
        super(3);
    }

    public final void content(RowScope BuildTopAppBarSmallWithBackButton, Composer composer, int $changed) {
        // A null receiver throws here, before the composer is read or the skip test runs.
        Intrinsics.checkNotNullParameter(BuildTopAppBarSmallWithBackButton, "$this$BuildTopAppBarSmallWithBackButton");
        // With the 0x51 mask, a result of 0x10 means the composer may skip. It is then asked via
        // getSkipping(), and skipToGroupEnd() skips the whole body.
        if ((($changed & 0x51) == 0x10 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2003229647, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrderEditScreenKt.lambda-1.<anonymous> (OrderEditScreen.kt:84)");
        }
        // No composable call sits between the trace start and end, so nothing is added to the row.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Casts the three boxed arguments in receiver, composer, flags order.
        content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
