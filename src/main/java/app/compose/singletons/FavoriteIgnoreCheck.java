package app.compose.singletons;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import app.data.Track;

import tl.Unit;

/**
 * No-op check callback for the favorites tab. It only rejects a null item.
 */
final class FavoriteIgnoreCheck extends Lambda implements Function1 {
    public static final FavoriteIgnoreCheck INSTANCE = new FavoriteIgnoreCheck();

    FavoriteIgnoreCheck() {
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
