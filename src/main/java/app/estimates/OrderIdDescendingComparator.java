package app.estimates;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.pelrelin.vp.model.OrderItem;

/**
 * A comparator that sorts [OrderItem] objects in descending order by their ID.
 *
 */
public final class OrderIdDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // Arguments are swapped to reverse the order, so null ids sort last.
        return ComparisonsKt.compareValues(((OrderItem) t1).getId(), ((OrderItem) t).getId());
    }
}
