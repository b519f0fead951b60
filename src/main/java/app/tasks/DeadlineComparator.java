package app.tasks;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;

/**
 * A comparator used to sort [Task] objects by their [deadlineDate]
 * from earliest to latest.
 *
 * This comparator ensures that tasks with earlier deadlines are prioritized.
 */
public final class DeadlineComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // Null deadlines compare as smaller than any date, so they would sort first;
        // filterWithDeadline keeps them out in TaskOrganizer.
        return ComparisonsKt.compareValues(((Task) t).getDeadlineDate(), ((Task) t1).getDeadlineDate());
    }
}
