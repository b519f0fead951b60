package app.ui.components;

import hm.Lambda;

import tl.Unit;

/* compiled from: Components.kt */
final class ComponentsLambda20Action extends Lambda implements gm.a_2<Unit> {
    /**
     * An empty click handler for the Header in lambda20; it returns Unit and has no effects.
     */
    public static final ComponentsLambda20Action INSTANCE = new ComponentsLambda20Action();

    ComponentsLambda20Action() {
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
