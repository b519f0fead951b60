package app.compose.singletons;

import hm.u_2;

import tl.f0_2;

/**
 * Empty action that fills the icon control's required onClick; row taps are handled by the
 * container.
 */
final class NoOpAction extends u_2 implements gm.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return f0_2.a;
    }
}
