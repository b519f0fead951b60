/*
 * Contract for note storage: update and delete return ints, both reads return LiveData, and insert
 * takes a Kotlin Continuation as a suspending call.
 */
package app.notes.data;

import androidx.lifecycle.LiveData;

import app.data.note.NoteEntity2;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NoteDao2 {

    int update(NoteEntity2... notes);

    LiveData<List<NoteEntity2>> getAll();

    LiveData<NoteEntity2> getById(int id);

    Object insert(NoteEntity2 note, Continuation<? super Long> continuation);

    int delete(int id);
}
