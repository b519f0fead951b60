package app.compose.base;

import gm.l_2;

import hm.u_2;

import tl.f0_2;

final class NoOpConsumer extends u_2 implements l_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    public final void consume(Object o) {}

    @Override
    public Object invoke(Object o) {
        consume(o);
        return f0_2.a;
    }
}
