/*
 * Declares label operations: suspend inserts for labels and for note–label links, plus observable
 * queries for all labels and for labels paired with their notes.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelWithNotes;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NotesLabelsRef;

public interface LabelDao {
    Object insert(LabelEntity label, Continuation<? super Long> continuation);

    /**
     * Takes a link object rather than a label, so a note and a label are joined by a separate row.
     */
    Object insertLink(NotesLabelsRef link, Continuation<? super Long> continuation);

    LiveData<List<LabelEntity>> getAll();

    LiveData<List<LabelWithNotes>> getLabelWithNotes();
}
