package app.estimates;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.vp.model.OrderItem;

/**
 * Sorts a list of [OrderItem] objects based on their ID.
 *
 */
public final class OrderItemSorter {

    public final static OrderItemSorter instance = new OrderItemSorter();

    private OrderItemSorter() {
        // prevent instantiation
    }

    /**
     * Sorts the list of order items by their ID.
     *
     * @param descending If true, sorts in descending order (highest ID first);
     *                   otherwise, ascending order.
     * @return A new sorted list of order items.
     */
    public final List<OrderItem> sortOrderItems(List<OrderItem> list, boolean descending) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Always returns a new list and leaves the input unchanged; equal ids keep their input
        // order because the sort is stable.
        return descending ?
            CollectionsKt.sortedWith((Iterable) list, new OrderIdDescendingComparator<>()) :
            CollectionsKt.sortedWith((Iterable) list, new OrderIdAscendingComparator<>());
    }

}
