package app.ui.components;

import hm.Lambda;

import tl.Unit;

/* compiled from: Components.kt */
final class ComponentsLambda22Action extends Lambda implements gm.a_2<Unit> {
    /**
     * An empty click handler for the Header in lambda22; invoking it only returns Unit.
     */
    public static final ComponentsLambda22Action INSTANCE = new ComponentsLambda22Action();

    ComponentsLambda22Action() {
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
