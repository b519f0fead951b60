/*
 * A shared one-argument function object that accepts an EstimateEntity and discards it; invoke
 * casts its argument, runs the empty body and returns Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.db.entity.EstimateEntity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyEstimateActionConsumer extends Lambda implements Function1 {
    public static final EmptyEstimateActionConsumer INSTANCE = new EmptyEstimateActionConsumer();

    EmptyEstimateActionConsumer() {
        super(1);
    }

    public final void ignoreEstimateAction(EstimateEntity it) {
        // A null argument throws here, so the only effect of a call is this check.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreEstimateAction((EstimateEntity) obj);
        return Unit.INSTANCE;
    }
}
