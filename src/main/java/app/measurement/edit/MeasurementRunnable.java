/*
 * A zero-argument wrapper that holds a one-argument action and a MeasurementItem; each invoke
 * forwards that item to the action once and returns Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class MeasurementRunnable extends Lambda implements Function0 {
    final Function1<MeasurementItem, Unit> action;
    final MeasurementItem measurement;

    MeasurementRunnable(Function1<? super MeasurementItem, Unit> function1, MeasurementItem measurementItem) {
        super(0);
        action = (Function1<MeasurementItem, Unit>) function1;
        measurement = measurementItem;
    }

    public final void runWithMeasurementItem() {
        // Any exception from the action reaches the caller of invoke unchanged.
        action.invoke(measurement);
    }

    @Override
    public Object invoke() {
        runWithMeasurementItem();
        return Unit.INSTANCE;
    }
}
