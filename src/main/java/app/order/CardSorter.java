/*
 * Filters and orders BaseCard lists for display. A card counts as active when it is neither
 * archived nor completed. A card counts as an upcoming deadline when it is active and has a
 * deadline. moveDeadlineToFront chains the deadline filter and the sort, then rewrites the
 * caller's list in place. The filter methods and sortByDeadline return new lists and leave their
 * input untouched.
 */
package app.order;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;

public final class CardSorter {
    public static final CardSorter INSTANCE = new CardSorter();

    private CardSorter() {}

    /**
     * For example, [A no deadline, B deadline 5, C deadline 1] becomes [C, B, A], and cards
     * without a deadline keep their relative order. The list must support removeAll and addAll, or
     * those calls throw. Removal goes by equals, so every element equal to a moved card is removed
     * before the sorted cards are put back at index 0.
     */
    public final void moveDeadlineToFront(List<? extends BaseCard> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List sortedDeadlines = sortByDeadline(filterUpcomingDeadlines(list));
        TypeIntrinsics.asMutableList(list).removeAll(sortedDeadlines);
        TypeIntrinsics.asMutableList(list).addAll(0, sortedDeadlines);
    }

    /**
     * Builds a new ArrayList of cards that are neither archived nor completed; an empty input
     * gives an empty list.
     */
    public final List<BaseCard> filterActive(List<? extends BaseCard> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = list;
        Collection result = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element;
            Object item = element = it.next();
            BaseCard card = (BaseCard) element;
            if (!card.getArchived() && !card.getCompleted()) {
                result.add(item);
            }
        }
        Object object = result;
        return (List) object;
    }

    public final List<BaseCard> filterUpcomingDeadlines(List<? extends BaseCard> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = list;
        Collection result = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element;
            Object item = element = it.next();
            BaseCard card = (BaseCard) element;
            // Keeps a card only if it has a deadline and is neither archived nor completed. An
            // archived card with a deadline is therefore excluded.
            if (!(card.getDeadlineDate() == null || card.getArchived() || card.getCompleted())) {
                result.add(item);
            }
        }
        Object object = result;
        return (List) object;
    }

    public final List<BaseCard> sortByDeadline(List<? extends BaseCard> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // sortedWith returns a new list and is stable, so cards with equal deadlines keep their
        // input order.
        return CollectionsKt.sortedWith((Iterable) list, (Comparator<Object>) new DeadlineComparator());
    }
}
