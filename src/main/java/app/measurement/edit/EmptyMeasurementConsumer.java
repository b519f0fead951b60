package app.measurement.edit;

import gm.Function1;

import hm.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import tl.Unit;

/**
 * Shared no-op callback for a measurement; it only checks that the argument is not null.
 */
final class EmptyMeasurementConsumer extends hm.Lambda implements Function1 {
    public static final EmptyMeasurementConsumer INSTANCE = new EmptyMeasurementConsumer();

    EmptyMeasurementConsumer() {
        super(1);
    }

    public final void ignoreMeasurement(MeasurementItem it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreMeasurement((MeasurementItem) obj);
        return Unit.a;
    }
}
