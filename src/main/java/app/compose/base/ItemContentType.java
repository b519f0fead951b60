package app.compose.base;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

// Content type lookup for the list items; every item uses the default (null) type.
public final class ItemContentType extends Lambda implements Function1 {
    final List items;

    public ItemContentType(List items) {
        super(1);
        this.items = items;
    }

    /**
     * The lookup still calls items.get, so an out-of-range index throws as it would in the list.
     */
    public final Object invoke(int index) {
        items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
