/*
 * A shared one-argument function object that receives an EstimateEntity and does nothing with it;
 * invoke casts, delegates to the empty method and returns Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.db.entity.EstimateEntity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyEstimateEventConsumer extends Lambda implements Function1 {
    public static final EmptyEstimateEventConsumer INSTANCE = new EmptyEstimateEventConsumer();

    EmptyEstimateEventConsumer() {
        super(1);
    }

    public final void ignoreEstimateEvent(EstimateEntity it) {
        // The body only rejects null; any non-null entity is accepted and dropped.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreEstimateEvent((EstimateEntity) obj);
        return Unit.INSTANCE;
    }
}
