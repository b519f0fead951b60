/*
 * Abstract dispatcher whose request returns a SerializationStrategy for a class and a value; the
 * public marker constructor only delegates to the private one.
 */
package app.dispatch;

import kotlinx.serialization.SerializationStrategy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public abstract class Dispatcher {

    public Dispatcher(DefaultConstructorMarker marker) {
        this();
    }

    private Dispatcher() {
    }

    public abstract <T> SerializationStrategy<T> request(KClass<? super T> request, T user);
}
