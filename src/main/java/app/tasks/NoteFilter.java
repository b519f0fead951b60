package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note;

/**
 * Filters [Note] instances by completion status.
 *
 * This object extracts the filtering logic for notes based on their `completed` flag,
 * allowing notes to be separated into completed and active collections. It supports
 * both retrieving only completed notes and only active (not completed) ones.
 */
public final class NoteFilter {

    public final static NoteFilter instance = new NoteFilter();

    private NoteFilter() {
        // prevent instantiation
    }

    /**
     * Filters notes based on the [completed] flag.
     *
     * @param completed If true, returns completed notes; if false, returns active notes.
     * @return A list of notes matching the specified completion status.
     */
    public final List<Note> filterByCompleted(List<Note> list, boolean completed) {
        // Rejects a null list at once; an empty list yields a new empty list, and the input list
        // is never modified.
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        java.util.Collection destination = (java.util.Collection) (new ArrayList());
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Note note = (Note) element;
            // Exact match on the flag, so passing true keeps completed notes and false keeps the
            // rest, each in their original order.
            if (note.getCompleted() == completed) {
                destination.add(element);
            }
        }

        return (List) destination;
    }
}
