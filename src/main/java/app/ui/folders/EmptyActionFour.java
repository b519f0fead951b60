package app.ui.folders;

import hm.u_2;

import tl.f0_2;

/**
 * No-op passed as the card's long-press handler, so long presses do nothing.
 */
final class EmptyActionFour extends u_2 implements gm.a_2<f0_2> {
    public static final EmptyActionFour INSTANCE = new EmptyActionFour();

    EmptyActionFour() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public f0_2 invoke() {
        perform();
        return f0_2.a;
    }
}
