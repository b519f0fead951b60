/*
 * Click action for the last playback button (skip-next icon): invoke runs onClick, which has an
 * empty body, and returns Unit without changing anything.
 */
package audioplayer;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class NoOpActionF extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpActionF INSTANCE = new NoOpActionF();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionF() {
        super(0);
    }
}
