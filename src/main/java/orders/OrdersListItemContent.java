/*
 * Draws one entry of the orders list for a given index. It first works out which inputs changed,
 * then, unless skipping, draws the order at that index through BuildOrderRow and adds a thin
 * divider below every row except the last. Clicks open the order through OrdersListOpenOrder, and
 * long clicks go to a shared no-op.
 */
package orders;

import android.app.Activity;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material.DividerKt;

import net.pelrelin.pelrelin_features.client.OrderApi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import androidx.compose.foundation.lazy.LazyItemScope;
import compose.DpJava;
import kotlin.collections.CollectionsKt;

public final class OrdersListItemContent extends Lambda implements Function4 {
    final List items;
    final Activity activity;
    final boolean showDividers;
    /**
     * The list consulted only for its last index when deciding on a divider; OrdersListContent
     * passes the same list as items.
     */
    final List itemsForSize;
    final NavHostController screenHost;

    public OrdersListItemContent(List list, Activity activity, boolean showDividers, List list2, NavHostController screenHost) {
        super(4);
        this.items = list;
        this.activity = activity;
        this.showDividers = showDividers;
        this.itemsForSize = list2;
        this.screenHost = screenHost;
    }

    public final void itemContent(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Flags the caller did not supply are filled in by asking the composer. For the index,
        // calling it with the same index 3 as last time adds the unchanged value 16, and a new
        // index adds 32.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when both the scope and the index are reported unchanged and the
        // composer can skip.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            OrderApi order = (OrderApi) this.items.get(index);
            // The outer group wraps the row and the inner one wraps the optional divider; both
            // close in reverse order after the divider check.
            composer.startReplaceGroup(-42480965);
            // asCard is passed as false, but the defaults value also marks it as omitted, so
            // BuildOrderRow turns it back to true and list rows are drawn as cards.
            OrdersScreenKt.BuildOrderRow(order, new OrdersListOpenOrder(this.screenHost), OrdersListNoOpOrder.INSTANCE,
                    null, this.activity, false, composer, 33160, 40);
            composer.startReplaceGroup(1938306990);
            // divider after every row but the last
            if (this.showDividers && index < CollectionsKt.getLastIndex(this.itemsForSize)) {
                // With three orders the last index is 2, so dividers of 0.5dp appear under rows 0
                // and 1 only; with showDividers false none are drawn.
                DividerKt.Divider(null, 0L, DpJava.dp((float) 0.5), 0.0F, composer, 384, 11);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        itemContent((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
