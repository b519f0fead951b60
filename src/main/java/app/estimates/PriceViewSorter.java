package app.estimates;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.vp.model.view.PriceView;

/**
 * Sorts a list of [PriceView] objects based on their name.
 *
 * This object provides helper functions to sort price views in either
 * ascending (A-Z) or descending (Z-A) order by their `name` property.
 *
 */
public final class PriceViewSorter {

    public final static PriceViewSorter instance = new PriceViewSorter();

    private PriceViewSorter() {
        // prevent instantiation
    }

    /**
     * Sorts by [PriceView.name].
     *
     * @param descending If true, sorts in descending order (Z-A); otherwise, ascending (A-Z).
     * @return A new sorted list of price views.
     */
    public final List<PriceView> sortPriceViews(List<PriceView> list, boolean descending) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Returns a new list; the comparison is plain String ordering, so it is case-sensitive and
        // uppercase letters sort before lowercase ones.
        return descending ?
            CollectionsKt.sortedWith((Iterable) list, new PriceViewNameDescendingComparator<>()) :
            CollectionsKt.sortedWith((Iterable) list, new PriceViewNameAscendingComparator<>());
    }
}
