/*
 * Empty zero-argument action passed to the long-title DetailedHeader in ComponentsLambda24.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* compiled from: Components.kt */
final class ComponentsLambda24TextAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ComponentsLambda24TextAction INSTANCE = new ComponentsLambda24TextAction();

    ComponentsLambda24TextAction() {
        // The value 0 is the arity of Function0.
        super(0);
    }

    /**
     * No statements; the header receives an action that does nothing.
     */
    public final void perform() {
    }

    @Override // Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
