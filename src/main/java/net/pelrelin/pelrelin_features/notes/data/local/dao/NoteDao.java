/*
 * Declares note operations for the local database: suspend insert, blocking bulk insert, delete
 * and update calls, and LiveData queries over all notes, completed or archived ones, a
 * time-bounded set, single notes and note–folder pairings.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;

public interface NoteDao {
    Object insert(NoteEntity note, Continuation<? super Long> continuation);

    List<Long> insertAll(List<NoteEntity> notesList);

    int delete(NoteEntity noteList);

    int delete(long noteList);

    /**
     * The varargs form lets one call update several notes, and the int it returns is a count.
     */
    int updateNote(NoteEntity... note);

    LiveData<List<NoteEntity>> getAll();

    LiveData<List<NoteEntity>> getAllCompleted();

    LiveData<List<NoteEntity>> getAllArchived();

    LiveData<List<NoteEntity>> getAll(final int timeStart);

    LiveData<NoteEntity> loadNote(final long noteId);

    /**
     * Returns the entity directly, not through LiveData or a continuation, so the calling thread
     * waits for the read.
     */
    NoteEntity loadNoteSync(final long noteId);

    LiveData<List<FolderAndNote>> getFolderAndNote(final long noteId);

    LiveData<FolderAndNote> loadFolderAndNote(final long noteId);
}
