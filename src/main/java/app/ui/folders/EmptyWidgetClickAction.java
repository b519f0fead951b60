/*
 * Shared no-op Function0 that TimerWidget substitutes for onClick when that parameter is
 * defaulted, giving the remembered click forwarder a target that returns Unit.INSTANCE.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default no-op click action for the timer card.
final class EmptyWidgetClickAction extends Lambda implements Function0 {

    public static final EmptyWidgetClickAction INSTANCE = new EmptyWidgetClickAction();

    EmptyWidgetClickAction() {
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
