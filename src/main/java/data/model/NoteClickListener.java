/*
 * Single-method callback that is handed the NoteView on click.
 */
package data.model;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

public interface NoteClickListener {
    void onClick(NoteView note);
}
