package orders;

import gm.p_2;

import hm.u_2;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import s0.m_2;

import tl.f0_2;

/**
 * Draws one icon taken from the library's vector set.
 */
final class OrdersSubtitleLambda extends u_2 implements p_2 {
    public static final OrdersSubtitleLambda instance = new OrdersSubtitleLambda();

    OrdersSubtitleLambda() {
        super(2);
    }

    public final void content(m_2 composer, int $changed) {
        // Returns early through B() when the change flags and w() both allow skipping.
        if ((($changed & 0xb) == 2 && composer.w())) {
            composer.B();
            return;
        }
        if (s0.p_2.J()) {
            s0.p_2.S(-1147235084, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.orders.ComposableSingletons$OrdersScreenKt.lambda-2.<anonymous> (OrdersScreen.kt:92)");
        }
        // Passes an empty string as the second argument, where the title lambda passes null.
        IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "", null, 0L, composer, 0x30, 0xc);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((m_2) o, ((Number) o1).intValue());
        return f0_2.a;
    }
}
