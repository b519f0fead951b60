/*
 * Shared singleton Function0 whose invoke does nothing and returns Unit.INSTANCE; TimerWidget
 * passes it to combinedClickable as the card's long-click handler.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// No-op long-click action for the timer card.
final class EmptyLongClickAction extends Lambda implements Function0 {

    public static final EmptyLongClickAction INSTANCE = new EmptyLongClickAction();

    EmptyLongClickAction() {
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
