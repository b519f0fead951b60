package app.compose.singletons;

import gm.l_2;

import hm.u_2;

import java.util.List;

public final class HistoryListKey extends u_2 implements l_2 {
    final List $items;

    public HistoryListKey(List items) {
        super(1);
        $items = items;
    }

    /**
     * Looks up the index, so an out-of-range index throws, then returns null as the same content
     * type for every row.
     */
    public final Object getContentType(int index) {
        $items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object p0) {
        return getContentType(((Number) p0).intValue());
    }
}
