package app.ui.folders;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

// Default no-op click action for the timer card.
final class EmptyWidgetClickAction extends u_2 implements a_2 {

    public static final EmptyWidgetClickAction INSTANCE = new EmptyWidgetClickAction();

    EmptyWidgetClickAction() {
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
