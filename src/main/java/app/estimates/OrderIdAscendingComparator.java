package app.estimates;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.pelrelin.vp.model.OrderItem;

/**
 * A comparator that sorts [OrderItem] objects in ascending order by their `id`.
 *
 */
public final class OrderIdAscendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // Null ids sort before any non-null id.
        return ComparisonsKt.compareValues(((OrderItem) t).getId(), ((OrderItem) t1).getId());
    }
}
