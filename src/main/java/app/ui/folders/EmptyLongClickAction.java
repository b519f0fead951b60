package app.ui.folders;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

// No-op long-click action for the timer card.
final class EmptyLongClickAction extends u_2 implements a_2 {

    public static final EmptyLongClickAction INSTANCE = new EmptyLongClickAction();

    EmptyLongClickAction() {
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
