package orders;

import android.app.Activity;

import gm.l_2;
import gm.r_2;

import hm.t_2;
import hm.u_2;

import java.util.List;

import net.pelrelin.pelrelin_features.client.OrderApi;

import tl.f0_2;

import x4.z_2;

import y.a0_2;

/**
 * Fills the lazy list with one entry per order. The list size is read when this lambda runs, so
 * the entry count follows the list passed in.
 */
final class OrdersListContent extends u_2 implements l_2 {
    final List<OrderApi> items;
    final Activity activity;
    final boolean showDividers;
    final z_2 screenHost;

    OrdersListContent(List<OrderApi> list, Activity activity, boolean showDividers, z_2 screenHost) {
        super(1);
        this.items = list;
        this.activity = activity;
        this.showDividers = showDividers;
        this.screenHost = screenHost;
    }

    public final void listContent(a0_2 LazyColumn) {
        t_2.h(LazyColumn, "$this$LazyColumn");
        List<OrderApi> list = this.items;
        Activity listActivity = this.activity;
        boolean dividers = this.showDividers;
        z_2 host = this.screenHost;
        // The same list serves both as the item source and as the size reference for the divider
        // check.
        LazyColumn.a(list.size(), null, new OrdersListItemKey(list),
                (r_2) a1.c_2.c(-1091073711, true, new OrdersListItemContent(list, listActivity, dividers, list, host)));
    }

    @Override
    public Object invoke(Object o) {
        listContent((a0_2) o);
        return f0_2.a;
    }
}
