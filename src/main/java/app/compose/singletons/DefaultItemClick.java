/*
 * Shared no-op Track callback that buildCallRecordRow uses for onClick when bit 2 of its defaults
 * is set. A tap then has no effect beyond the null check.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.Track;

import kotlin.Unit;

final class DefaultItemClick extends Lambda implements Function1 {
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    DefaultItemClick() {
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
