package app.ui.folders;

import hm.u_2;

import tl.f0_2;

/**
 * No-op used as the default onClick when the caller omits it.
 */
final class EmptyActionOne extends u_2 implements gm.a_2<f0_2> {
    public static final EmptyActionOne INSTANCE = new EmptyActionOne();

    EmptyActionOne() {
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
