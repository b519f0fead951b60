/*
 * Declares a value read from one receiver, callable as a Function1, plus a named getter via
 * accessor().
 */
package valueaccess;

import kotlin.jvm.functions.Function1;

public interface UnaryProperty<T, V> extends Value<V>, Function1<T, V> {
    UnaryPropertyGetter<T, V> accessor();

    V get(T t);

    public interface UnaryPropertyGetter<T, V> extends NamedFunction, Function1<T, V> {
    }
}
