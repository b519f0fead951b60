/*
 * A zero-argument click action that does nothing, handed to Header by ComponentsLambda20.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* compiled from: Components.kt */
final class ComponentsLambda20Action extends Lambda<Unit> implements Function0<Unit> {
    public static final ComponentsLambda20Action INSTANCE = new ComponentsLambda20Action();

    ComponentsLambda20Action() {
        // Arity 0 matches Function0.
        super(0);
    }

    /**
     * Empty body: invoking the action only returns Unit.INSTANCE.
     */
    public final void perform() {
    }

    @Override // Function0
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
