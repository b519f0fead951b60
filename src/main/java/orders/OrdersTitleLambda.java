/*
 * Draws the filled MoreVert icon with a null content description, as the block behind the wrapper
 * keyed 488059536.
 */
package orders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class OrdersTitleLambda extends Lambda implements Function2 {
    public static final OrdersTitleLambda instance = new OrdersTitleLambda();

    OrdersTitleLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // Skips when the flags masked with 0xb equal 2 and the composer's getSkipping() allows it, calling
        // skipToGroupEnd() instead.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(488059536, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-1.<anonymous> (OrdersScreen.kt:73)");
        }
        // With 0xc, the modifier and tint arguments (bits 2 and 3) fall back to Icon's defaults,
        // so the null and 0L here are placeholders. 0x30 flags the null description as a static
        // argument.
        IconKt.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), null, null, 0L, composer, 0x30, 0xc);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The bridge unboxes the flags and returns Unit, because Function2 requires an Object
        // result.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
