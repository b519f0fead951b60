/*
 * A zero-argument action with an empty body, used as the Header click handler in
 * ComponentsLambda22.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* compiled from: Components.kt */
final class ComponentsLambda22Action extends Lambda<Unit> implements Function0<Unit> {
    public static final ComponentsLambda22Action INSTANCE = new ComponentsLambda22Action();

    ComponentsLambda22Action() {
        // The value 0 is the arity of Function0.
        super(0);
    }

    /**
     * No statements: calling it has no effect beyond returning.
     */
    public final void perform() {
    }

    @Override // Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
