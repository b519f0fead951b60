package app.compose.singletons;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import app.data.Track;

import tl.Unit;

/**
 * No-op check callback for the type 2 tab. It only rejects a null item.
 */
final class TypeTwoIgnoreCheck extends Lambda implements Function1 {
    public static final TypeTwoIgnoreCheck INSTANCE = new TypeTwoIgnoreCheck();

    TypeTwoIgnoreCheck() {
        super(1);
    }

    public final void handle(Track it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object o1) {
        handle((Track) o1);
        return Unit.a;
    }
}
