package app.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;

/**
 * Organizes and manages a list of [Task] instances.
 *
 * This object provides utility functions for filtering, sorting, and reordering tasks.
 * It supports filtering tasks by completion status, filtering out archived or
 * completed tasks, and moving active tasks that have a deadline to the top.
 *
 */
public final class TaskOrganizer {

    public final static TaskOrganizer instance = new TaskOrganizer();

    private TaskOrganizer() {
        // prevent instantiation
    }

    /**
     * Filters the list of tasks to include only those matching the specified completion status.
     *
     * @param completed If true, returns completed tasks; if false, returns active (not completed) tasks.
     * @return A list of tasks filtered by their completion status.
     */
    public final List<Task> filterByCompleted(List<Task> list, boolean completed) {
        // The result is always a fresh list in input order; the caller's list is left untouched.
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        java.util.Collection destination = (java.util.Collection) (new ArrayList());
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Task task = (Task) element;
            if (task.getCompleted() == completed) {
                destination.add(element);
            }
        }

        return (List) destination;
    }

    /**
     * Filters the list of tasks to include only those that are active.
     * A task is considered active if it is neither archived nor completed.
     *
     * @return A list of active tasks.
     */
    public final List<Task> filterActive(List<Task> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        java.util.Collection destination = (java.util.Collection) (new ArrayList());
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            BaseCard card = (BaseCard) ((Task) element);
            // Archived tasks are dropped even when not completed, so this differs from
            // filterByCompleted with false.
            if (!card.getArchived() && !card.getCompleted()) {
                destination.add(element);
            }
        }

        return (List) destination;
    }

    /**
     * Filters the list of tasks to include only those that have a deadline set
     * and are neither archived nor completed.
     *
     * @return A list of tasks with active deadlines.
     */
    public final List<Task> filterWithDeadline(List<Task> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        java.util.Collection destination = (java.util.Collection) (new ArrayList());
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            BaseCard card = (BaseCard) ((Task) element);
            // Same rule as filterActive plus a non-null deadline, which keeps sortByDeadline free
            // of null dates in moveDeadlineTasksToTop.
            if (card.getDeadlineDate() != null && !card.getArchived() && !card.getCompleted()) {
                destination.add(element);
            }
        }

        return (List) destination;
    }

    /**
     * Sorts the list of tasks by their deadline date in ascending order.
     *
     * @return A sorted list of tasks by deadline.
     */
    public final List<Task> sortByDeadline(List<Task> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Returns a new list; the sort is stable, so tasks with equal deadlines keep their
        // relative order.
        return CollectionsKt.sortedWith((Iterable) list, new DeadlineComparator<>());
    }

    /**
     * Moves active tasks that have a deadline to the top of the given task list.
     *
     * Such tasks are filtered and sorted by deadline, removed from the list,
     * then inserted at its beginning.
     */
    public final void moveDeadlineTasksToTop(List<Task> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Filtering must happen before sorting so only active tasks with a deadline move.
        List deadlineTasks = this.sortByDeadline(this.filterWithDeadline(list));
        // Throws if the given list is not mutable, since it is changed in place.
        List items = TypeIntrinsics.asMutableList(list);
        Collection collection = (Collection) deadlineTasks;
        // Removal uses equals, so any other element equal to a moved task is removed too; then the
        // sorted tasks are inserted at index 0, earliest deadline first.
        items.removeAll(collection);
        TypeIntrinsics.asMutableList(list).addAll(0, collection);
    }

}
