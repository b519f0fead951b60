/*
 * Declares the storage operations for price records: insert one or many, update, delete by id, and
 * read all rows, auto-fill rows or one row, as LiveData or synchronously.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.PriceEntity;

public interface PriceDao {
    long insert(PriceEntity notes);

    void insertAll(List<PriceEntity> prices);

    void update(PriceEntity note);

    void delete(int id);

    LiveData<List<PriceEntity>> loadAll();

    List<PriceEntity> loadAllSync();

    List<PriceEntity> loadAllAutoFillSync();

    LiveData<PriceEntity> loadItem(int id);

    PriceEntity loadItemSync(int id);
}
