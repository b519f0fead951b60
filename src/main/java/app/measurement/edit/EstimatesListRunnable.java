/*
 * A zero-argument click action that passes a captured MeasurementItem and estimate list to a
 * two-argument callback. Each invoke makes exactly one call, with the same values, and returns
 * Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EstimatesListRunnable extends Lambda implements Function0 {
    final Function2<MeasurementItem, List<? extends EstimateEntity>, Unit> onAction;
    final MeasurementItem measurement;
    /**
     * The list is stored as the reference the constructor receives.
     */
    final List<EstimateEntity> estimates;

    EstimatesListRunnable(Function2<? super MeasurementItem, ? super List<? extends EstimateEntity>, Unit> function2, MeasurementItem measurementItem, List<? extends EstimateEntity> list) {
        super(0);
        // The cast through raw Function2 only narrows the generic type; no runtime conversion
        // happens.
        onAction = (Function2<MeasurementItem, List<? extends EstimateEntity>, Unit>) (Function2) function2;
        measurement = measurementItem;
        estimates = (List<EstimateEntity>) list;
    }

    public final void runEstimatesAction() {
        // The callback's result is ignored, and any exception it throws reaches the caller of
        // invoke.
        onAction.invoke(measurement, estimates);
    }

    @Override
    public Object invoke() {
        runEstimatesAction();
        return Unit.INSTANCE;
    }
}
