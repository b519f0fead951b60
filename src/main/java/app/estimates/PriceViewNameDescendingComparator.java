package app.estimates;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.pelrelin.vp.model.view.PriceView;

/**
 * A comparator that sorts [PriceView] objects in descending order based on their name.
 *
 */
public final class PriceViewNameDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // Arguments are swapped to reverse the order, so null names sort last.
        return ComparisonsKt.compareValues(((PriceView) t1).getName(), ((PriceView) t).getName());
    }
}
