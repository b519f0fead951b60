/*
 * Turns a list of NoteApi into view-layer Note objects, one per input in the same order, using
 * ExtensionsKt.toView for each element.
 */
package net.pelrelin.pelrelin_features.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note;
import net.pelrelin.pelrelin_features.client.extensions.ExtensionsKt;

import kotlin.collections.CollectionsKt;

public final class DataKt {
    public static final List<Note> toView(List<NoteApi> notes) {
        final Iterable<NoteApi> source = notes;
        // Starting capacity is the input's size when it is a Collection, otherwise 10; it affects
        // allocation only.
        final ArrayList<Note> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        final Iterator<NoteApi> iterator = source.iterator();
        while (iterator.hasNext()) {
            NoteApi note = iterator.next();
            destination.add(ExtensionsKt.toView(note));
        }
        return CollectionsKt.toList(destination);
    }
}
