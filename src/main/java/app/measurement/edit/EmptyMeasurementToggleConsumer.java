/*
 * A shared two-argument function object that receives a MeasurementItem and a boolean and ignores
 * them; invoke casts both arguments, runs the empty method and returns Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyMeasurementToggleConsumer extends Lambda implements Function2 {
    public static final EmptyMeasurementToggleConsumer INSTANCE = new EmptyMeasurementToggleConsumer();

    EmptyMeasurementToggleConsumer() {
        super(2);
    }

    public final void ignoreMeasurementToggle(MeasurementItem measurement, boolean enabled) {
        // Only the measurement is null-checked here.
        Intrinsics.checkNotNullParameter(measurement, "measurement");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The boxed Boolean is unboxed into the primitive parameter, so a null second argument
        // throws a NullPointerException.
        ignoreMeasurementToggle((MeasurementItem) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }
}
