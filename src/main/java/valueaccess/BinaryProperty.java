/*
 * Declares a value read from two receivers, callable as a Function2, with accessor() giving a
 * named getter of the same shape.
 */
package valueaccess;

import kotlin.jvm.functions.Function2;

public interface BinaryProperty<D, E, V> extends Value<V>, Function2<D, E, V> {
    BinaryPropertyGetter<D, E, V> accessor();

    V apply(D d, E e);

    public interface BinaryPropertyGetter<D, E, V> extends NamedFunction, Function2<D, E, V> {
    }
}
