/*
 * Declares estimate operations: inserts, observable and synchronous loads by one order id or a
 * list of them, single-item loads, update and updateAll returning int counts, and delete by id.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;

public interface EstimateDao {

    long insertEstimate(EstimateEntity item);

    void insertAll(List<EstimateEntity> items);

    LiveData<List<EstimateEntity>> loadEstimate(int orderId);

    LiveData<List<EstimateEntity>> loadEstimates(List<Integer> orderId);

    List<EstimateEntity> loadEstimatesSync(List<Integer> orderId);

    /**
     * Overloads the list form with an order id and a status, both ints, returning a plain list
     * synchronously.
     */
    List<EstimateEntity> loadEstimatesSync(int orderId, int status);

    LiveData<EstimateEntity> loadItem(int id);

    EstimateEntity loadItemSync(int id);

    int update(EstimateEntity item);

    int updateAll(List<EstimateEntity> items);

    void delete(int estimateId);
}
