/*
 * Extends Reader with a write that stores a V for the same owner object and Kotlin property.
 */
package app.access;

import kotlin.reflect.KProperty;

public interface ReadWriter<T extends Object, V extends Object>
	extends Reader<T, V>
{

    @Override
    public abstract V read(T thisRef, KProperty<?> value);

    public abstract void write(T thisRef, KProperty<?> value, V v);
}
