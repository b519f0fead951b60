package app.ui.components;

import hm.Lambda;

import tl.Unit;

/* compiled from: Components.kt */
final class ComponentsLambda24Action extends Lambda implements gm.a_2<Unit> {
    /**
     * An empty click handler for the first DetailedHeader in lambda24.
     */
    public static final ComponentsLambda24Action INSTANCE = new ComponentsLambda24Action();

    ComponentsLambda24Action() {
        super(0);
    }

    public final void perform() {
    }

    @Override // gm.a_2
    public Unit invoke() {
        perform();
        return Unit.a;
    }
}
