/*
 * A shared one-argument function object that accepts a String and ignores it; invoke casts the
 * argument to String, runs the empty method and returns Unit.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyTextConsumer extends Lambda implements Function1 {
    public static final EmptyTextConsumer INSTANCE = new EmptyTextConsumer();

    EmptyTextConsumer() {
        super(1);
    }

    public final void ignoreText(String it) {
        // A null string throws here; any other string, including an empty one, is accepted.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreText((String) obj);
        return Unit.INSTANCE;
    }
}
