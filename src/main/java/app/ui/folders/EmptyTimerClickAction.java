/*
 * Shared no-op Function0 that TimerWidget substitutes for onTimerClick when that parameter is
 * defaulted, so it ends up as the handler of TimerContent's icon button.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default no-op action for the timer's icon button.
final class EmptyTimerClickAction extends Lambda implements Function0 {

    public static final EmptyTimerClickAction INSTANCE = new EmptyTimerClickAction();

    EmptyTimerClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
