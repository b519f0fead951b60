/*
 * A shared two-argument function object that takes a MeasurementItem and a boxed Boolean and
 * ignores both; invoke casts each argument, runs the empty method and returns Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyMeasurementFlagConsumer extends Lambda implements Function2 {
    public static final EmptyMeasurementFlagConsumer INSTANCE = new EmptyMeasurementFlagConsumer();

    EmptyMeasurementFlagConsumer() {
        super(2);
    }

    public final void ignoreMeasurementFlag(MeasurementItem item, Boolean flag) {
        // Only the item is null-checked; the flag is a boxed Boolean, so a null flag is accepted.
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ignoreMeasurementFlag((MeasurementItem) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }
}
