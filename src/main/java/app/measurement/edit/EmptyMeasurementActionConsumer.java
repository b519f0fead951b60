package app.measurement.edit;

import gm.Function1;

import hm.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import tl.Unit;

/**
 * Shared no-op callback for a measurement action; it only checks that the argument is not null.
 */
final class EmptyMeasurementActionConsumer extends hm.Lambda implements Function1 {
    public static final EmptyMeasurementActionConsumer INSTANCE = new EmptyMeasurementActionConsumer();

    EmptyMeasurementActionConsumer() {
        super(1);
    }

    public final void ignoreMeasurementAction(MeasurementItem it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreMeasurementAction((MeasurementItem) obj);
        return Unit.a;
    }
}
