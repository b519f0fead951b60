/*
 * Wraps System.currentTimeMillis as a no-argument Kotlin Function0 returning a boxed Long, which
 * Clock invokes for its time source.
 */
package app.await;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 { // raw: FunctionReferenceImpl already names Function raw
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef();

    CurrentTimeMillisRef() {
        // Records arity zero, owner System, and the method's name and JVM signature for Kotlin
        // reflection.
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Long invoke() {
        return System.currentTimeMillis();
    }
}
