package app.measurement.edit;

import gm.Function1;

import hm.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import tl.Unit;

/**
 * Shared no-op callback for a measurement item; it only checks that the argument is not null.
 */
final class EmptyMeasurementItemConsumer extends hm.Lambda implements Function1 {
    public static final EmptyMeasurementItemConsumer INSTANCE = new EmptyMeasurementItemConsumer();

    EmptyMeasurementItemConsumer() {
        super(1);
    }

    public final void ignoreMeasurementItem(MeasurementItem it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreMeasurementItem((MeasurementItem) obj);
        return Unit.a;
    }
}
