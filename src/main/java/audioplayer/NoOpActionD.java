/*
 * Click action for the middle playback button (play icon): invoke runs onClick, whose body is
 * empty, and returns Unit, leaving all state unchanged.
 */
package audioplayer;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class NoOpActionD extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpActionD INSTANCE = new NoOpActionD();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionD() {
        super(0);
    }
}
