package app.ui.components;

import hm.Lambda;

import tl.Unit;

/* compiled from: Components.kt */
final class ComponentsLambda24TextAction extends Lambda implements gm.a_2<Unit> {
    /**
     * An empty click handler for the second DetailedHeader in lambda24; it is separate from the
     * first but does the same.
     */
    public static final ComponentsLambda24TextAction INSTANCE = new ComponentsLambda24TextAction();

    ComponentsLambda24TextAction() {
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
