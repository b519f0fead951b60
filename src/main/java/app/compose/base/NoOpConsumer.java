/*
 * One-argument callback that ignores its argument, including null; buildBaseList uses its shared
 * instance when onItemClick is defaulted.
 */
package app.compose.base;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    public final void consume(Object o) {}

    @Override
    public Object invoke(Object o) {
        consume(o);
        return Unit.INSTANCE;
    }
}
