/*
 * Declares operations on catalog item records: single and bulk inserts, list and single loads
 * either as LiveData or synchronously by an integer id, an update taking an entity, and a delete
 * by integer id.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.CatalogItemEntity;

public interface CatalogItemDao {

    long insertItem(CatalogItemEntity item);

    void insertAll(List<CatalogItemEntity> items);

    LiveData<List<CatalogItemEntity>> loadItems(int catalogId);

    List<CatalogItemEntity> loadItemOfPriceSync(int priceId);

    List<CatalogItemEntity> loadItemsSync(int catalogId);

    LiveData<CatalogItemEntity> loadItem(int priceId);

    CatalogItemEntity loadItemSync(int priceId);

    void update(CatalogItemEntity entity);

    void delete(int catalogId);
}
