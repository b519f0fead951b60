package app.dispatch;

import kotlin.collections.MapsKt;

public final class DefaultDispatchers {

    /**
     * Built once at class load from five results of MapsKt.emptyMap().
     */
    private static final Dispatcher defaultInstance = new MapDispatcher(
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap()
    );


    public static final Dispatcher getDefaultInstance() {
        return defaultInstance;
    }
}
