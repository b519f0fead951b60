package app.compose.singletons;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import app.data.Track;

import tl.Unit;

/**
 * Default long-click callback for rows. It rejects a null item and does nothing else.
 */
final class DefaultItemLongClick extends Lambda implements Function1 {
    public static final DefaultItemLongClick INSTANCE = new DefaultItemLongClick();

    DefaultItemLongClick() {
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
