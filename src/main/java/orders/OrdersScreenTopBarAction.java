package orders;

import gm.q_2;

import hm.t_2;
import hm.u_2;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import tl.f0_2;

import androidx.compose.foundation.layout.RowScope;

/**
 * Top bar action: a single icon button that runs the stored action. OrdersScreen passes
 * onMakeOrder here.
 */
final class OrdersScreenTopBarAction extends u_2 implements q_2 {
    final gm.a_2<f0_2> refresh;

    OrdersScreenTopBarAction(gm.a_2<f0_2> action) {
        super(3);
        this.refresh = action;
    }

    public final void TopBarContent(RowScope appBarScope, Composer composer, int changed) {
        t_2.h(appBarScope, "$this$BuildDesignAppBar");
        // Skips when the change bits report nothing new and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(38839468, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous>.<anonymous> (OrdersScreen.kt:72)");
        }
        IconButtonKt.IconButton(this.refresh, null, false, null, OrdersScreenSingletons.INSTANCE.appBarActionIcon(), composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object j(Object o, Object o1, Object o2) {
        TopBarContent((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return f0_2.a;
    }
}
