/*
 * A click handler that does nothing: invoke runs the empty onClick and returns Unit.
 * TextButtonContent passes its single INSTANCE as the click action of its text button.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyButtonAction extends Lambda implements Function0 {
    public static final EmptyButtonAction INSTANCE = new EmptyButtonAction();

    EmptyButtonAction() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
