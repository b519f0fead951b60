/*
 * Provides a singleton do-nothing click handler for lambda20's button, returning Unit.INSTANCE.
 */
package app.measurement.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EstimateEditLambda20NoOp extends Lambda implements Function0 {
    public static final EstimateEditLambda20NoOp instance = new EstimateEditLambda20NoOp();

    EstimateEditLambda20NoOp() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
