/*
 * Builds the content of the orders LazyColumn. It registers one lazy item per order and hands each
 * index to OrdersListItemContent, which draws that order's row. OrdersScreen creates it only for a
 * non-empty list, and the activity, divider flag and navigation host pass through it unchanged.
 */
package orders;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import net.pelrelin.pelrelin_features.client.OrderApi;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final class OrdersListContent extends Lambda implements Function1 {
    final List<OrderApi> items;
    final Activity activity;
    final boolean showDividers;
    final NavHostController screenHost;

    OrdersListContent(List<OrderApi> list, Activity activity, boolean showDividers, NavHostController screenHost) {
        super(1);
        this.items = list;
        this.activity = activity;
        this.showDividers = showDividers;
        this.screenHost = screenHost;
    }

    public final void listContent(LazyListScope LazyColumn) {
        // Throws if the LazyListScope receiver is null, before any items are registered.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List<OrderApi> list = this.items;
        Activity listActivity = this.activity;
        boolean dividers = this.showDividers;
        NavHostController host = this.screenHost;
        // The item count is taken from list.size() each time this block runs. No key is given, so
        // items are identified by position, and OrdersListItemKey is passed as the content type.
        // The same list is passed twice, once for row data and once for the divider's last-index
        // check.
        LazyColumn.items(list.size(), null, new OrdersListItemKey(list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new OrdersListItemContent(list, listActivity, dividers, list, host)));
    }

    @Override
    public Object invoke(Object o) {
        listContent((LazyListScope) o);
        return Unit.INSTANCE;
    }
}
