package app.measurement.edit;

import gm.Function2;

import hm.Intrinsics;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import tl.Unit;

/**
 * Shared no-op callback for a measurement and its estimates; both arguments are checked for null,
 * and nothing else happens.
 */
final class EmptyMeasurementEstimatesConsumer extends hm.Lambda implements Function2 {
    public static final EmptyMeasurementEstimatesConsumer INSTANCE = new EmptyMeasurementEstimatesConsumer();

    EmptyMeasurementEstimatesConsumer() {
        super(2);
    }

    public final void ignoreMeasurementEstimates(MeasurementItem measurementItem, List<? extends EstimateEntity> estimateEntities) {
        Intrinsics.h(measurementItem, "measurementItem");
        Intrinsics.h(estimateEntities, "estimateEntities");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ignoreMeasurementEstimates((MeasurementItem) obj, (List) obj2);
        return Unit.a;
    }
}
