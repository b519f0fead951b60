/*
 * A shared two-argument function object taking a MeasurementItem and a list of EstimateEntity and
 * doing nothing with them; super(2) sets the arity to two, and invoke casts both arguments before
 * returning Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyMeasurementEstimatesConsumer extends Lambda implements Function2 {
    public static final EmptyMeasurementEstimatesConsumer INSTANCE = new EmptyMeasurementEstimatesConsumer();

    EmptyMeasurementEstimatesConsumer() {
        super(2);
    }

    public final void ignoreMeasurementEstimates(MeasurementItem measurementItem, List<? extends EstimateEntity> estimateEntities) {
        Intrinsics.checkNotNullParameter(measurementItem, "measurementItem");
        // Both parameters are checked in order, so a null item throws before the list is looked
        // at; an empty list passes.
        Intrinsics.checkNotNullParameter(estimateEntities, "estimateEntities");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument goes through a raw List cast, so its elements are not checked.
        ignoreMeasurementEstimates((MeasurementItem) obj, (List) obj2);
        return Unit.INSTANCE;
    }
}
