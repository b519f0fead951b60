/*
 * Draws the filled Add icon as the block behind the wrapper keyed -1147235084. It emits one icon
 * and no text.
 */
package orders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class OrdersSubtitleLambda extends Lambda implements Function2 {
    public static final OrdersSubtitleLambda instance = new OrdersSubtitleLambda();

    OrdersSubtitleLambda() {
        super(2);
    }

    public final void content(Composer composer, int $changed) {
        // Returns early through skipToGroupEnd() when the change flags and getSkipping() both allow skipping.
        if ((($changed & 0xb) == 2 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1147235084, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-2.<anonymous> (OrdersScreen.kt:92)");
        }
        // 0x30 marks the second argument, the content description, as static in the change flags.
        // 0xc sets defaults-mask bits 2 and 3, so the null modifier and the 0L tint are replaced
        // by Icon's defaults.
        IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "", null, 0L, composer, 0x30, 0xc);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the flags from the Number argument. A first argument that is not a Composer
        // fails the cast.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
