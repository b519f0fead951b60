package app.estimates;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.pelrelin.vp.model.view.PriceView;

/**
 * A comparator that sorts [PriceView] objects in ascending order based on their name.
 *
 */
public final class PriceViewNameAscendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // Null names sort first; names compare by String ordering, case-sensitively.
        return ComparisonsKt.compareValues(((PriceView) t).getName(), ((PriceView) t1).getName());
    }
}
