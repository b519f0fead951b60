/*
 * Declares operations over records keyed by integer ids: existence and count queries, a Cursor
 * over all rows, inserting a Track with contact fields, batch flag and archive updates, batch
 * deletion and sync-status checks.
 */
package app.navigation;

import android.database.Cursor;

import java.util.List;

/**
 * Базовый контракт локального хранилища записей.
 */
public interface LocalStore {

    // --- Чтение

    boolean isEmpty();

    boolean exists(int recordId);

    boolean hasName(String name);

    int countByName(String name);

    int countSelected(List<Integer> recordIds);

    int countByIds(List<Integer> recordIds);

    /**
     * Callers own the returned Cursor and must close it, as with any Android Cursor.
     */
    Cursor queryAll();

    // --- Создание

    boolean insertRecord(app.data.Track track, String name, String comment, String phone, boolean important);

    // --- Обновление

    void setFlagged(List<Integer> recordIds, boolean value);

    void setArchived(List<Integer> recordIds, boolean archived);

    // --- Удаление

    int deleteByIds(List<Integer> recordIds, boolean force);

    // --- Синхронизация/служебное

    boolean isSyncing();

    boolean hasPending();

    boolean containsAll(List<Integer> recordIds);
}
