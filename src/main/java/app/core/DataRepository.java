package app.core;

import androidx.lifecycle.LiveData;

import net.pelrelin.vp.db.entity.EstimateEntity;

/**
 * The app's data repository: the order data source plus reading one estimate line by id.
 */
public interface DataRepository extends OrderDataSource {

    LiveData<EstimateEntity> getEstimate(int id);
}
