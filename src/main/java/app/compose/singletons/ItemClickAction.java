/*
 * Zero-argument click action for the row's leading IconButton. It keeps the row's track and the
 * icon callback, and when run it passes that same track to the callback.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.data.Track;

import kotlin.Unit;

final class ItemClickAction extends Lambda implements Function0 {
    final Function1<Track, Unit> onIconClick;
    final Track item;

    ItemClickAction(Function1<? super Track, Unit> onIconClick, Track item) {
        super(0);
        this.onIconClick = (Function1<Track, Unit>) onIconClick;
        this.item = item;
    }

    public final void run() {
        onIconClick.invoke(item);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
