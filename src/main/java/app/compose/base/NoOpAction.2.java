/*
 * Zero-argument callback whose body does nothing; BaseScreen passes its single instance as the
 * leading icon button's click.
 */
package app.compose.base;

import hm.u_2;

import tl.f0_2;

final class NoOpAction extends u_2 implements gm.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void perform() {}

    @Override
    public Object invoke() {
        perform();
        return f0_2.a;
    }
}
