package orders;

import androidx.compose.foundation.layout.n_2;

import f1.j_2;

import gm.p_2;

import hm.u_2;

import m0.r1_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import s0.m_2;

import tl.f0_2;

import z2.i_2;

/**
 * Draws the row's status icon. The icon and its tint come from the status code and the paid flag.
 */
final class OrderRowStatusBadge extends u_2 implements p_2 {
    final OrderApi order;

    OrderRowStatusBadge(OrderApi orderApi) {
        super(2);
        this.order = orderApi;
    }

    public final void StatusBadge(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        boolean traceEnabled = s0.p_2.J();
        int missingStatus = -1;
        if (traceEnabled) {
            s0.p_2.S(-812381234, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous>.<anonymous> (OrdersScreen.kt:197)");
        }
        j_2 iconModifier = n_2.m(j_2.a_5, i_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
        Integer status = this.order.getStatus();
        // A null status becomes -1 and a null paid flag becomes false, so the mapping always gets
        // a value.
        int statusCode = status != null ? status.intValue() : -1;
        Boolean paid = this.order.getPaid();
        s1.d_2 icon = co.OrderStatusKt.statusIcon(statusCode, paid == null ? false : paid.booleanValue(), composer, 0);
        String str = "";
        // Status and paid are read a second time for the colour, with the same fallbacks as for
        // the icon.
        Integer status2 = this.order.getStatus();
        int n = status2 != null ? status2.intValue() : missingStatus;
        Boolean paid2 = this.order.getPaid();
        // The empty string is passed as the icon's description.
        r1_2.b(icon, str, iconModifier,
                co.OrderStatusKt.statusColor(n, paid2 == null ? false : paid2.booleanValue(), composer, 0), composer,
                432, 0);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        StatusBadge((m_2) o, ((Number) o1).intValue());
        return f0_2.a;
    }
}
