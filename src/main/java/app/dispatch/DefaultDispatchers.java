/*
 * Holds one shared MapDispatcher, built once at class load from five m0_2.h() results and returned
 * by getDefaultInstance.
 */
package app.dispatch;

import ul.m0_2;

public final class DefaultDispatchers {

    private static final Dispatcher defaultInstance = new MapDispatcher(
            m0_2.h(),
            m0_2.h(),
            m0_2.h(),
            m0_2.h(),
            m0_2.h()
    );


    public static final Dispatcher getDefaultInstance() {
        return defaultInstance;
    }
}
