/*
 * Declares the storage operations for price item records: insert one or many, update, delete by
 * id, and load the items of a price id or one item by id, either observed through LiveData or
 * synchronously.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.PriceItemEntity;

public interface PriceItemDao {
    long insertItem(PriceItemEntity notes);

    void insertAll(List<PriceItemEntity> prices);

    void update(PriceItemEntity note);

    void delete(int id);

    LiveData<List<PriceItemEntity>> loadItems(int priceId);

    List<PriceItemEntity> loadItemsSync(int priceId);

    List<PriceItemEntity> loadItemOfPriceSync(int priceId);

    LiveData<PriceItemEntity> loadItem(int id);

    PriceItemEntity loadItemSync(int id);
}
