/*
 * Declares a no-argument value, readable through get() or as a Function0.
 */
package valueaccess;

import kotlin.jvm.functions.Function0;

public interface ValueGetter<V> extends Value<V>, Function0<V> {
    V get();
}
