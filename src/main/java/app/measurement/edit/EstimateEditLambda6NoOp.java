/*
 * Provides a singleton do-nothing click handler for lambda6's button, returning Unit.INSTANCE.
 */
package app.measurement.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EstimateEditLambda6NoOp extends Lambda implements Function0 {
    public static final EstimateEditLambda6NoOp instance = new EstimateEditLambda6NoOp();

    EstimateEditLambda6NoOp() {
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
