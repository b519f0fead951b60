package app.measurement.edit;

import gm.Function1;

import hm.Intrinsics;

import net.pelrelin.vp.db.entity.EstimateEntity;

import tl.Unit;

/**
 * Shared no-op callback for an estimate; only the argument's non-null check runs.
 */
final class EmptyEstimateConsumer extends hm.Lambda implements Function1 {
    public static final EmptyEstimateConsumer INSTANCE = new EmptyEstimateConsumer();

    EmptyEstimateConsumer() {
        super(1);
    }

    public final void ignoreEstimate(EstimateEntity it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreEstimate((EstimateEntity) obj);
        return Unit.a;
    }
}
