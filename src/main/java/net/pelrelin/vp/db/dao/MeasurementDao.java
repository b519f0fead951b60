/*
 * Declares the data-access contract for measurement rows: reads by measurement id, by another id
 * or by project, several offered both as observable LiveData and as blocking Sync calls, plus
 * insert, delete and update.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.MeasurementEntity;
import net.pelrelin.vp.model.MeasurementItem;

public interface MeasurementDao {

    LiveData<MeasurementEntity> loadMeasurement(int measurement_id);

    LiveData<MeasurementItem> loadMeasurementItem(int measurement_id);

    MeasurementEntity loadMeasurementSync(int measurement_id);

    LiveData<List<MeasurementEntity>> loadMeasurements(int id);

    List<MeasurementEntity> loadMeasurementsSync(int id);

    /**
     * Takes no filter, unlike the overloads below that are limited to one project_id.
     */
    LiveData<List<MeasurementItem>> loadAll();

    List<MeasurementItem> loadAllSync(int project_id);

    LiveData<List<MeasurementItem>> loadAll(int project_id);

    void insertAll(List<MeasurementEntity> items);

    long insertMeasurement(MeasurementEntity measurement);

    void delete(int measurement_id);

    void update(MeasurementEntity measurement);
}
