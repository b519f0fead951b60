package app.profile3;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import tl.Unit;

/**
 * Shared string callback that checks its argument for null and then ignores it.
 */
final class EmptyStringConsumer extends Lambda implements Function1 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    /**
     * A null argument fails the check; anything else does nothing.
     */
    public final void consume(String it) {
        Intrinsics.h(it, "it");
    }

    @Override // gm.Function1
    public Object invoke(Object p1) {
        consume((String) p1);
        return Unit.a;
    }
}
