/*
 * Renders the order list screen filled with fake orders from OrdersScreenKt.fakeOrders, as the
 * block behind the wrapper keyed -732883354 in OrdersScreenComposables.
 */
package orders;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class OrdersContentLambda extends Lambda implements Function2 {
    public static final OrdersContentLambda instance = new OrdersContentLambda();

    OrdersContentLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // When the flags masked with 0xb give 2 and getSkipping() agrees, skipToGroupEnd() skips the body.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-732883354, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-3.<anonymous> (OrdersScreen.kt:242)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // 0x1fc sets bits 2 through 8 of the defaults mask, so only the first two arguments, null
        // and the fake list, are used as given, and the other seven take their defaults. 70
        // carries the change flags for the passed arguments.
        OrdersScreenKt.OrdersScreen(null, OrdersScreenKt.fakeOrders(composer, 0), false, null, null, false, null, null, false, composer, 70, 0x1fc);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The bridge casts the boxed Integer flags back to int before calling content.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
