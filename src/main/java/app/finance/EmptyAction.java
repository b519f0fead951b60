package app.finance;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

/* compiled from: FinanceScreen.kt */
final class EmptyAction extends u_2 implements a_2 {
    public static final EmptyAction instance = new EmptyAction();

    /**
     * Arity 0: the action takes no arguments.
     */
    EmptyAction() {
        super(0);
    }

    /**
     * Default back-button action; clicking does nothing.
     */
    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return f0_2.a;
    }
}
