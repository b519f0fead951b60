/*
 * Click action for the second playback button (fast-rewind icon): invoke runs the empty onClick
 * and returns Unit, so a tap has no further effect.
 */
package audioplayer;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class NoOpActionC extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpActionC INSTANCE = new NoOpActionC();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionC() {
        super(0);
    }
}
