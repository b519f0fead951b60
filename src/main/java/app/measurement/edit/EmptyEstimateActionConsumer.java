package app.measurement.edit;

import gm.Function1;

import hm.Intrinsics;

import net.pelrelin.vp.db.entity.EstimateEntity;

import tl.Unit;

/**
 * Shared no-op callback for an estimate action; it only checks that the argument is not null.
 */
final class EmptyEstimateActionConsumer extends hm.Lambda implements Function1 {
    public static final EmptyEstimateActionConsumer INSTANCE = new EmptyEstimateActionConsumer();

    EmptyEstimateActionConsumer() {
        super(1);
    }

    public final void ignoreEstimateAction(EstimateEntity it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreEstimateAction((EstimateEntity) obj);
        return Unit.a;
    }
}
