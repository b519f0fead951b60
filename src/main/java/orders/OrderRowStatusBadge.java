/*
 * Draws the status badge at the start of an order row. It reads the order's status code and paid
 * flag, asks co.OrderStatusKt for the matching icon and tint, and draws that icon.
 * OrderRowInternal builds one of these per order and hands it, as a remembered composable lambda,
 * to the badge's IconButton under the same key it traces with.
 */
package orders;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import net.pelrelin.pelrelin_features.client.OrderApi;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import compose.DpJava;
import compose.PaddingJava;

final class OrderRowStatusBadge extends Lambda implements Function2 {
    /**
     * The order whose status and paid flag choose both the icon and its tint.
     */
    final OrderApi order;

    OrderRowStatusBadge(OrderApi orderApi) {
        super(2);
        this.order = orderApi;
    }

    public final void StatusBadge(Composer composer, int changed) {
        // Drawing is skipped, keeping the earlier output, only when the change flags report
        // nothing new and the composer is able to skip; otherwise icon and colour are looked up
        // again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean traceEnabled = ComposerKt.isTraceInProgress();
        int missingStatus = -1;
        if (traceEnabled) {
            ComposerKt.traceEventStart(-812381234, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrderRowInternal.<anonymous>.<anonymous> (OrdersScreen.kt:197)");
        }
        Modifier iconModifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
        Integer status = this.order.getStatus();
        // A missing status becomes -1 and a missing paid flag becomes false, both here and for the
        // colour below, so icon and tint always come from the same pair; an order with status 2
        // and a null paid flag is looked up as (2, false).
        int statusCode = status != null ? status.intValue() : -1;
        Boolean paid = this.order.getPaid();
        ImageVector icon = co.OrderStatusKt.statusIcon(statusCode, paid == null ? false : paid.booleanValue(), composer, 0);
        String str = "";
        Integer status2 = this.order.getStatus();
        int n = status2 != null ? status2.intValue() : missingStatus;
        Boolean paid2 = this.order.getPaid();
        // The icon gets zero start padding and is tinted with statusColor for the same status and
        // paid values that chose it.
        IconKt.Icon(icon, str, iconModifier,
                co.OrderStatusKt.statusColor(n, paid2 == null ? false : paid2.booleanValue(), composer, 0), composer,
                432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        StatusBadge((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
