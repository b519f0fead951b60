/*
 * Supplies the content type for each lazy list index. It returns null for every index, so all
 * history rows share a single content type.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HistoryListKey extends Lambda implements Function1 {
    final List $items;

    public HistoryListKey(List items) {
        super(1);
        $items = items;
    }

    public final Object getContentType(int index) {
        $items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object p0) {
        return getContentType(((Number) p0).intValue());
    }
}
