package app.dispatch;

import kotlinx.serialization.SerializationStrategy;

import hm.k_2;

public abstract class Dispatcher {

    /**
     * The marker argument is never read; it only selects this public constructor.
     */
    public Dispatcher(k_2 marker) {
        this();
    }

    private Dispatcher() {
    }

    /**
     * The user value must be assignable to the type the request accepts.
     */
    public abstract <T> SerializationStrategy<T> request(om.b_2<? super T> request, T user);
}
