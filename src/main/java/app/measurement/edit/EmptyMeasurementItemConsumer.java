package app.measurement.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback for a measurement item; it only checks that the argument is not null.
 */
final class EmptyMeasurementItemConsumer extends Lambda implements Function1 {
    public static final EmptyMeasurementItemConsumer INSTANCE = new EmptyMeasurementItemConsumer();

    EmptyMeasurementItemConsumer() {
        super(1);
    }

    public final void ignoreMeasurementItem(MeasurementItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreMeasurementItem((MeasurementItem) obj);
        return Unit.INSTANCE;
    }
}
