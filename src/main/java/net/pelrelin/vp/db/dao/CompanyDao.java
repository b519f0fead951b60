/*
 * Declares company record operations: a single insert returning a long, bulk insert, observable
 * and synchronous loads of all or one record by id, update, and delete by id.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.CompanyEntity;

public interface CompanyDao {

    long insert(CompanyEntity prices);

    void insertAll(List<CompanyEntity> companies);

    LiveData<List<CompanyEntity>> loadAll();

    List<CompanyEntity> loadAllSync();

    LiveData<CompanyEntity> loadItem(int itemId);

    CompanyEntity loadItemSync(int itemId);

    void update(CompanyEntity entity);

    void delete(int itemId);
}
