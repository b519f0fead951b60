/*
 * Gives the orders LazyColumn a value per item index. It reads the element at that index, so an
 * index past the end of the list throws, and it returns null for every index.
 */
package orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OrdersListItemKey extends Lambda implements Function1 {
    final List itemList;

    public OrdersListItemKey(List list) {
        super(1);
        this.itemList = list;
    }

    public final Object itemKey(int i) {
        this.itemList.get(i);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        // The index arrives boxed; it is unboxed through Number before the lookup.
        return itemKey(((Number) o).intValue());
    }
}
