/*
 * Provides a singleton one-argument callback passed to BuildEstimateRow by lambda25. Its typed
 * invoke accepts an EstimateEntity and does nothing with it.
 */
package app.measurement.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.EstimateEntity;

final class EstimateEditLambda25EntityA extends Lambda implements Function1 {
    public static final EstimateEditLambda25EntityA instance = new EstimateEditLambda25EntityA();

    EstimateEditLambda25EntityA() {
        // Arity 1 matches Function1.
        super(1);
    }

    // Preview callback: the row is ignored.
    public final void invoke(EstimateEntity it) {
    }

    @Override
    public Object invoke(Object obj) {
        // The Object is cast to EstimateEntity before the typed overload runs, so any other type
        // throws ClassCastException. Unit.INSTANCE is returned afterwards.
        invoke((EstimateEntity) obj);
        return Unit.INSTANCE;
    }
}
