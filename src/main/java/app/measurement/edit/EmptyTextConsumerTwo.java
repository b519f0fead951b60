package app.measurement.edit;

import gm.Function1;

import hm.Intrinsics;

import tl.Unit;

/**
 * A second shared no-op text callback; it checks only that the text is not null.
 */
final class EmptyTextConsumerTwo extends hm.Lambda implements Function1 {
    public static final EmptyTextConsumerTwo INSTANCE = new EmptyTextConsumerTwo();

    EmptyTextConsumerTwo() {
        super(1);
    }

    public final void ignoreTextValue(String it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreTextValue((String) obj);
        return Unit.a;
    }
}
