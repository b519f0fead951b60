/*
 * Declares the catalog operations this program persists: single and bulk inserts (single returns a
 * long), LiveData and synchronous loads by integer id, an update, and a delete by integer id.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.CatalogEntity;

public interface CatalogDao {

    long insertItem(CatalogEntity item);

    void insertAll(List<CatalogEntity> catalogs);

    LiveData<List<CatalogEntity>> loadAllItems();

    List<CatalogEntity> loadItemOfPriceSync(int priceId);

    LiveData<List<CatalogEntity>> loadItems(int catalogId);

    List<CatalogEntity> loadItemsSync(int companyId);

    LiveData<CatalogEntity> loadItem(int catalogId);

    CatalogEntity loadItemSync(int catalogId);

    void update(CatalogEntity entity);

    void delete(int itemId);
}
