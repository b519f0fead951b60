package app.measurement.edit;

import gm.Function0;
import gm.Function1;

import net.pelrelin.vp.model.MeasurementItem;

import tl.Unit;

/**
 * Zero-argument wrapper that calls the given action with the measurement captured at construction.
 */
final class MeasurementActionRunnable extends hm.Lambda implements Function0 {
    final Function1<MeasurementItem, Unit> action;
    final MeasurementItem measurement;

    MeasurementActionRunnable(Function1<? super MeasurementItem, Unit> function1, MeasurementItem measurementItem) {
        super(0);
        action = (Function1<MeasurementItem, Unit>) function1;
        measurement = measurementItem;
    }

    public final void runWithMeasurement() {
        action.invoke(measurement);
    }

    @Override
    public Object invoke() {
        runWithMeasurement();
        return Unit.a;
    }
}
