/*
 * A shared one-argument function object that takes a String and discards it; invoke casts to
 * String, calls the empty method and returns Unit to its caller.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyTextConsumerTwo extends Lambda implements Function1 {
    public static final EmptyTextConsumerTwo INSTANCE = new EmptyTextConsumerTwo();

    EmptyTextConsumerTwo() {
        super(1);
    }

    public final void ignoreTextValue(String it) {
        // The null check is the entire body, so a null string throws while other text is dropped.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreTextValue((String) obj);
        return Unit.INSTANCE;
    }
}
