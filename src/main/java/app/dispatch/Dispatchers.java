/*
 * Gives callers the shared default dispatcher kept by DefaultDispatchers.
 */
package app.dispatch;

public final class Dispatchers {

    public static final Dispatcher getDispatcher() {
        return DefaultDispatchers.getDefaultInstance();
    }
}
