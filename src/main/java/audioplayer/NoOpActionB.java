/*
 * Click action for the first playback button (skip-previous icon): invoke calls onClick, whose
 * body is empty, and returns Unit, so a tap changes nothing.
 */
package audioplayer;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class NoOpActionB extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpActionB INSTANCE = new NoOpActionB();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionB() {
        super(0);
    }
}
