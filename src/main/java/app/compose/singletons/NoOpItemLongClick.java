/*
 * Default onLongClick used by HistoryRow when defaultMask bit 8 is set. Its single INSTANCE
 * requires a non-null item and ignores it. The long-press haptic in HistoryRowInternal still fires
 * before this call.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.CallLogItem;

import kotlin.Unit;

final class NoOpItemLongClick extends Lambda implements Function1 {
    public static final NoOpItemLongClick INSTANCE = new NoOpItemLongClick();

    NoOpItemLongClick() {
        super(1);
    }

    public final void accept(CallLogItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((CallLogItem) o);
        return Unit.INSTANCE;
    }
}
