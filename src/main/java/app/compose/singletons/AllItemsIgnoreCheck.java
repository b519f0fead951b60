package app.compose.singletons;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import app.data.Track;

import tl.Unit;

/**
 * No-op check callback for the all-records tab. It only rejects a null item.
 */
final class AllItemsIgnoreCheck extends Lambda implements Function1 {
    public static final AllItemsIgnoreCheck INSTANCE = new AllItemsIgnoreCheck();

    AllItemsIgnoreCheck() {
        super(1);
    }

    public final void handle(Track it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        handle((Track) o);
        return Unit.a;
    }
}
