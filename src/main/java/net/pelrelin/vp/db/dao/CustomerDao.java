/*
 * Declares customer record operations: a single insert returning a long, bulk insert, LiveData
 * loads of all or one customer, a synchronous single load, update, and delete by id.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;

public interface CustomerDao {

    long insert(CustomerEntity item);

    void insertAll(List<CustomerEntity> items);

    LiveData<List<CustomerEntity>> loadAll();

    LiveData<CustomerEntity> loadItem(int customerId);

    CustomerEntity loadItemSync(int customerId);

    void update(CustomerEntity entity);

    void delete(int id);
}
