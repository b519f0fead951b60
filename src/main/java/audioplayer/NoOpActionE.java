/*
 * Click action for the fourth playback button (fast-forward icon): invoke calls the empty onClick
 * and returns Unit, so a tap has no effect.
 */
package audioplayer;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class NoOpActionE extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpActionE INSTANCE = new NoOpActionE();

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }

    NoOpActionE() {
        super(0);
    }
}
