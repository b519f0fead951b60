/*
 * Filters and orders NoteView lists the same way CardSorter handles cards. Active means neither
 * archived nor completed, and an upcoming deadline is an active note with a deadline date.
 * moveDeadlineToFront mutates the caller's list. The other methods return new lists.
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

import net.pelrelin.pelrelin_features.notes.models.NoteView;

public final class NoteSorter {
    public static final NoteSorter INSTANCE = new NoteSorter();

    private NoteSorter() {}

    /**
     * For example, [X no deadline, Y deadline 9, Z deadline 2] becomes [Z, Y, X]. The list must be
     * mutable. removeAll works by equals, so every element equal to a moved note is removed before
     * the sorted notes are reinserted at index 0.
     */
    public final void moveDeadlineToFront(List<NoteView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List sortedDeadlines = sortByDeadline(filterUpcomingDeadlines(list));
        TypeIntrinsics.asMutableList(list).removeAll(sortedDeadlines);
        TypeIntrinsics.asMutableList(list).addAll(0, sortedDeadlines);
    }

    /**
     * Returns a new ArrayList of notes that are neither archived nor completed, in input order.
     */
    public final List<NoteView> filterActive(List<NoteView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = list;
        Collection result = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element;
            Object item = element = it.next();
            NoteView view = (NoteView) element;
            if (!view.getArchived() && !view.getCompleted()) {
                result.add(item);
            }
        }
        Object object = result;
        return (List) object;
    }

    public final List<NoteView> filterUpcomingDeadlines(List<NoteView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = list;
        Collection result = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element;
            Object item = element = it.next();
            NoteView view = (NoteView) element;
            // Only notes with a deadline that are neither archived nor completed pass the filter.
            if (!(view.getDeadlineDate() == null || view.getArchived() || view.getCompleted())) {
                result.add(item);
            }
        }
        Object object = result;
        return (List) object;
    }

    public final List<NoteView> sortByDeadline(List<NoteView> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The sort is stable and returns a new list, and notes with equal deadlines keep their
        // input order.
        return CollectionsKt.sortedWith((Iterable) list, (Comparator<Object>) new NoteDeadlineComparator());
    }
}
