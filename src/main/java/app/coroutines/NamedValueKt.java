package app.coroutines;

/**
 * Holds a single factory that builds a dispatcher running on one named thread.
 */
final class NamedValueKt {
    // Dispatcher backed by a single-thread pool with the given name.
    public static final PoolDispatcher createValue(String name) {
        // A pool size of one means work submitted here runs one task at a time, in order.
        return ThreadPools.newFixedPool(1, name);
    }
}
