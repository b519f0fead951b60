/*
 * A shared one-argument function object that accepts a MeasurementItem and discards it; invoke
 * casts, calls the empty method and returns Unit to the caller.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyMeasurementConsumer extends Lambda implements Function1 {
    public static final EmptyMeasurementConsumer INSTANCE = new EmptyMeasurementConsumer();

    EmptyMeasurementConsumer() {
        super(1);
    }

    public final void ignoreMeasurement(MeasurementItem it) {
        // The only work is the null check, which throws for a null item.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreMeasurement((MeasurementItem) obj);
        return Unit.INSTANCE;
    }
}
