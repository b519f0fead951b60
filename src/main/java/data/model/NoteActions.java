/*
 * Contract to report whether a NoteView can be edited and to select it.
 */
package data.model;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

public interface NoteActions {
    boolean canEdit(NoteView note);
    void select(NoteView note);
}
