package app.compose.singletons;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import app.data.Track;

import tl.Unit;

/**
 * Default row click used when none is given. It only checks that the item is not null.
 */
final class DefaultItemClick extends Lambda implements Function1 {
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    DefaultItemClick() {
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
