package app.measurement.edit;

import gm.Function1;

import hm.Intrinsics;

import net.pelrelin.vp.db.entity.EstimateEntity;

import tl.Unit;

/**
 * Shared no-op callback for an estimate event; it only checks that the argument is not null.
 */
final class EmptyEstimateEventConsumer extends hm.Lambda implements Function1 {
    public static final EmptyEstimateEventConsumer INSTANCE = new EmptyEstimateEventConsumer();

    EmptyEstimateEventConsumer() {
        super(1);
    }

    public final void ignoreEstimateEvent(EstimateEntity it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreEstimateEvent((EstimateEntity) obj);
        return Unit.a;
    }
}
