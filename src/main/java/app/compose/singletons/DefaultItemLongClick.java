/*
 * Shared no-op Track callback that buildCallRecordRow uses for onLongClick when bit 8 of its
 * defaults is set. The haptic still fires, but nothing else happens.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.Track;

import kotlin.Unit;

final class DefaultItemLongClick extends Lambda implements Function1 {
    public static final DefaultItemLongClick INSTANCE = new DefaultItemLongClick();

    DefaultItemLongClick() {
        super(1);
    }

    public final void handle(Track it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        handle((Track) o);
        return Unit.INSTANCE;
    }
}
