/*
 * Fills the orders screen's app-bar action slot with one IconButton whose click runs the stored
 * action. OrdersScreen builds it with its onMakeOrder callback, so that callback is what the
 * button triggers. It is remembered inside AppBarContent under the key it traces with.
 */
package orders;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function0;

final class OrdersScreenTopBarAction extends Lambda implements Function3 {
    final Function0<Unit> refresh;

    OrdersScreenTopBarAction(Function0<Unit> action) {
        super(3);
        this.refresh = action;
    }

    public final void TopBarContent(RowScope appBarScope, Composer composer, int changed) {
        // The RowScope receiver from BuildDesignAppBar's action slot must be non-null, or this
        // throws; it is not used otherwise.
        Intrinsics.checkNotNullParameter(appBarScope, "$this$BuildDesignAppBar");
        // The icon button is skipped only when the change flags report nothing new and the
        // composer can skip, matching the test OrdersScreen's body lambda uses.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(38839468, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.orders.OrdersScreen.<anonymous>.<anonymous> (OrdersScreen.kt:72)");
        }
        IconButtonKt.IconButton(this.refresh, null, false, null, OrdersScreenComposables.instance.getOrdersTitleComposable() /* ComposableSingletons lambda-1 (OrdersScreen.kt:73): the MoreVert icon */, composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        TopBarContent((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
