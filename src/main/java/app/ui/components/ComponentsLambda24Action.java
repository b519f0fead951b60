/*
 * Empty zero-argument action passed to the first DetailedHeader in ComponentsLambda24.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* compiled from: Components.kt */
final class ComponentsLambda24Action extends Lambda<Unit> implements Function0<Unit> {
    public static final ComponentsLambda24Action INSTANCE = new ComponentsLambda24Action();

    ComponentsLambda24Action() {
        // Arity 0 matches Function0.
        super(0);
    }

    /**
     * No statements, so invoking it only returns Unit.INSTANCE.
     */
    public final void perform() {
    }

    @Override // Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
