package app.measurement.edit;

import gm.Function2;

import hm.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import tl.Unit;

/**
 * Shared no-op two-argument callback; only the item is null-checked and the flag may be null.
 */
final class EmptyMeasurementFlagConsumer extends hm.Lambda implements Function2 {
    public static final EmptyMeasurementFlagConsumer INSTANCE = new EmptyMeasurementFlagConsumer();

    EmptyMeasurementFlagConsumer() {
        super(2);
    }

    public final void ignoreMeasurementFlag(MeasurementItem item, Boolean flag) {
        Intrinsics.h(item, "item");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ignoreMeasurementFlag((MeasurementItem) obj, (Boolean) obj2);
        return Unit.a;
    }
}
