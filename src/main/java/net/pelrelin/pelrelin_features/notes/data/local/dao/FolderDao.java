/*
 * Declares the folder operations the notes feature expects from its local database, without
 * implementing them. Methods taking a Continuation are Kotlin suspend functions seen from Java:
 * the Object they return is either the result or the coroutine suspension marker, and the real
 * value reaches the caller through the continuation. LiveData methods hand back observable
 * results, while insertAll and both delete overloads return their row ids or counts directly and
 * block the caller.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNotes;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndParent;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;

public interface FolderDao {
    Object insert(FolderEntity folder, Continuation<? super Long> continuation);

    List<Long> insertAll(List<FolderEntity> folderList);

    int delete(FolderEntity folder);

    int delete(long folder);

    Object update(FolderEntity[] folder, Continuation<? super Integer> continuation);

    LiveData<List<FolderEntity>> getAll();

    LiveData<FolderEntity> loadFolder(final long folderId);

    /**
     * Unlike loadFolder, this variant gives a single one-shot result through the continuation
     * instead of an observable that keeps updating.
     */
    Object loadFolderSync(final long folderId, Continuation<? super FolderEntity> continuation);

    LiveData<List<FolderAndNotes>> getAllFolderAndNotes();

    LiveData<List<FolderAndParent>> getFolderAndParent();

    LiveData<List<FolderDetails>> getAllDetails();

    Object getAllFolderAndNotesSuspend(Continuation<? super List<FolderAndNotes>> continuation);

    Object deleteAll(Continuation<? super Integer> continuation);


}
