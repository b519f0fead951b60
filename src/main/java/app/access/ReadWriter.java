package app.access;

import reflect.Property;

/**
 * Adds writing to Reader; read and write take the same property.
 */
public interface ReadWriter<T extends Object, V extends Object>
	extends Reader<T, V>
{

    @Override
    public abstract V read(T thisRef, Property<?> value);

    public abstract void write(T thisRef, Property<?> value, V v);
}
