package app.ui.folders;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

// Default no-op action for the timer's icon button.
final class EmptyTimerClickAction extends u_2 implements a_2 {

    public static final EmptyTimerClickAction INSTANCE = new EmptyTimerClickAction();

    EmptyTimerClickAction() {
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
