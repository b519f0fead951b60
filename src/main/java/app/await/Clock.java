/*
 * Reads the current time in milliseconds through a stored function that defaults to
 * System.currentTimeMillis.
 */
package app.await;

import kotlin.jvm.functions.Function0;

public final class Clock {
    public static final Clock INSTANCE = new Clock();
    private static Function0<Long> source = CurrentTimeMillisRef.INSTANCE;

    public final long now() {
        return ((Number)source.invoke()).longValue();
    }

    private Clock() {
    }
}
