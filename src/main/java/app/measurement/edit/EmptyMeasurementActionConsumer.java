/*
 * A shared one-argument function object that takes a MeasurementItem and ignores it; invoke casts
 * the argument to MeasurementItem, runs the empty method and returns Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyMeasurementActionConsumer extends Lambda implements Function1 {
    public static final EmptyMeasurementActionConsumer INSTANCE = new EmptyMeasurementActionConsumer();

    EmptyMeasurementActionConsumer() {
        super(1);
    }

    public final void ignoreMeasurementAction(MeasurementItem it) {
        // The Kotlin not-null check throws on a null item; nothing else happens.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreMeasurementAction((MeasurementItem) obj);
        return Unit.INSTANCE;
    }
}
