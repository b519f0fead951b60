/*
 * A shared one-argument function object that takes an EstimateEntity and ignores it; invoke casts
 * the argument, calls the empty method and returns Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.db.entity.EstimateEntity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyEstimateConsumer extends Lambda implements Function1 {
    public static final EmptyEstimateConsumer INSTANCE = new EmptyEstimateConsumer();

    EmptyEstimateConsumer() {
        super(1);
    }

    public final void ignoreEstimate(EstimateEntity it) {
        // The not-null check is the whole body, so a null entity throws.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreEstimate((EstimateEntity) obj);
        return Unit.INSTANCE;
    }
}
