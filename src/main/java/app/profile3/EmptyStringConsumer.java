/*
 * No-op (String) -> Unit callback, shared through the single INSTANCE so callers need no new
 * allocation when they want to ignore a text value.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyStringConsumer extends Lambda implements Function1 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    public final void consume(String it) {
        // The only effect is the Kotlin non-null parameter check, which throws when the argument
        // is null.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override // Function1
    public Object invoke(Object p1) {
        consume((String) p1);
        return Unit.INSTANCE;
    }
}
