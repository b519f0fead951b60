/*
 * Holds a list of NoteApi and a separate count, rendered as JSON by toString.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class NotesResponse {
    public static final int $stable = 8;

    private int notesCount;
    private List<NoteApi> notes;

    public NotesResponse() {
        // The count starts at -1, distinct from a real 0, and is never derived from the list:
        // setNotes leaves it unchanged.
        this.notesCount = -1;
        this.notes = new ArrayList<>();
    }

    public final List<NoteApi> getNotes() {
        return this.notes;
    }

    public final int getNotesCount() {
        return this.notesCount;
    }

    public final void setNotes(final List<NoteApi> notes) {
        this.notes = notes;
    }

    public final void setNotesCount(final int notesCount) {
        this.notesCount = notesCount;
    }

    @Override
    public String toString() {
        return (new Gson()).toJson(this);
    }
}
