package app.compose.base;

import gm.p_2;

import hm.t_2;
import hm.u_2;

import tl.f0_2;

/**
 * Default search action; it still rejects a null string while ignoring the value.
 */
final class NoOpStringBooleanAction extends u_2 implements p_2 {
    public static final NoOpStringBooleanAction INSTANCE = new NoOpStringBooleanAction();

    NoOpStringBooleanAction() {
        super(2);
    }

    public final void invoke(String s, boolean value) {
        t_2.h(s, "s");
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((String) o, ((Boolean) o1).booleanValue());
        return f0_2.a;
    }
}
