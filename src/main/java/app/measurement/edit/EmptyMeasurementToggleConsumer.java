package app.measurement.edit;

import gm.Function2;

import hm.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import tl.Unit;

/**
 * Shared no-op two-argument callback; the boxed flag is unboxed on call, so a null flag throws.
 */
final class EmptyMeasurementToggleConsumer extends hm.Lambda implements Function2 {
    public static final EmptyMeasurementToggleConsumer INSTANCE = new EmptyMeasurementToggleConsumer();

    EmptyMeasurementToggleConsumer() {
        super(2);
    }

    public final void ignoreMeasurementToggle(MeasurementItem measurement, boolean enabled) {
        Intrinsics.h(measurement, "measurement");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ignoreMeasurementToggle((MeasurementItem) obj, (Boolean) obj2);
        return Unit.a;
    }
}
