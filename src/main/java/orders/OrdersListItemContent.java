package orders;

import android.app.Activity;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import m0.w0_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import s0.m_2;
import s0.p_2;

import kotlin.Unit;

import x4.z_2;

import z2.i_2;
import kotlin.collections.CollectionsKt;

/**
 * Composes one list entry: the order row and, optionally, a 0.5-thick divider.
 */
public final class OrdersListItemContent extends Lambda implements Function4 {
    final List items;
    final Activity activity;
    final boolean showDividers;
    final List itemsForSize;
    final z_2 screenHost;

    public OrdersListItemContent(List list, Activity activity, boolean showDividers, List list2, z_2 screenHost) {
        super(4);
        this.items = list;
        this.activity = activity;
        this.showDividers = showDividers;
        this.itemsForSize = list2;
        this.screenHost = screenHost;
    }

    public final void itemContent(y.d_2 itemScope, int index, m_2 composer, int changed) {
        int dirty;
        // Records whether the scope and the index changed. The entry may be skipped only when both
        // are unchanged and the composer allows it.
        if ((changed & 6) == 0) {
            dirty = (composer.R(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.w()) {
            composer.B();
        } else {
            if (p_2.J()) {
                p_2.S(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            OrderApi order = (OrderApi) this.items.get(index);
            composer.S(-42480965);
            // The row opens the order on click and ignores a long click. The defaults value 40
            // sets bits 8 and 0x20, so onSelect becomes a no-op and asCard resolves to true.
            OrdersScreenKt.BuildOrderRow(order, new OrdersListOpenOrder(this.screenHost), OrdersListNoOpOrder.INSTANCE,
                    null, this.activity, false, composer, 33160, 40);
            composer.S(1938306990);
            // divider after every row but the last
            if (this.showDividers && index < CollectionsKt.getLastIndex(this.itemsForSize)) {
                w0_2.a(null, 0L, i_2.k((float) 0.5), 0.0F, composer, 384, 11);
            }
            composer.I();
            composer.I();
            if (p_2.J()) {
                p_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        itemContent((y.d_2) o, ((Number) o1).intValue(), (m_2) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
