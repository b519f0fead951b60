/*
 * Orders NoteView elements by deadline date through compareValues, with a null deadline first.
 * Elements that are not NoteViews fail the cast.
 */
package app.order;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

public final class NoteDeadlineComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((NoteView) first).getDeadlineDate(), ((NoteView) second).getDeadlineDate());
    }
}
