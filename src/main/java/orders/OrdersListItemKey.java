package orders;

import gm.l_2;

import hm.u_2;

import java.util.List;

/**
 * Key function for list entries. It reads the item at the index, so an index out of range throws,
 * and it always returns null.
 */
public final class OrdersListItemKey extends u_2 implements l_2 {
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
        return itemKey(((Number) o).intValue());
    }
}
