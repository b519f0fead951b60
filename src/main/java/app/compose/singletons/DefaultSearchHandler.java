package app.compose.singletons;

import gm.Function2;

import hm.Intrinsics;
import hm.Lambda;

import tl.Unit;

/**
 * Default search handler. It rejects a null query and otherwise ignores all input.
 */
final class DefaultSearchHandler extends Lambda implements Function2 {
    public static final DefaultSearchHandler INSTANCE = new DefaultSearchHandler();

    DefaultSearchHandler() {
        super(2);
    }

    public final void handle(String searchRequest, boolean submitted) {
        Intrinsics.h(searchRequest, "searchRequest");
    }

    @Override
    public Object invoke(Object o, Object o1) {
        handle((String) o, (Boolean) o1);
        return Unit.a;
    }
}
