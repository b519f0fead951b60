package app.ui.folders;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

// Default no-op action for the icon button of the timer content.
final class EmptyClickAction extends u_2 implements a_2 {

    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    EmptyClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return f0_2.a;
    }

    public final void doNothing() {
    }
}
