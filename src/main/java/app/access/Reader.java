/*
 * Reads a value of type V, given an owner object and the Kotlin property being accessed.
 */
package app.access;

import kotlin.reflect.KProperty;

public interface Reader<T extends Object, V extends Object>
{
   public abstract V read(T thisRef, KProperty<?> value);
}
