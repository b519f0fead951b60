package app.measurement.edit;

import gm.Function1;

import hm.Intrinsics;

import tl.Unit;

/**
 * Shared no-op callback for text input; only checks that the text is not null.
 */
final class EmptyTextConsumer extends hm.Lambda implements Function1 {
    public static final EmptyTextConsumer INSTANCE = new EmptyTextConsumer();

    EmptyTextConsumer() {
        super(1);
    }

    public final void ignoreText(String it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreText((String) obj);
        return Unit.a;
    }
}
