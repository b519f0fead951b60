/*
 * Supplies a zero-argument click callback that does nothing and returns Unit; CommentsLambda3
 * passes INSTANCE as its icon button's onClick.
 */
package app.compose.people;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpClickAction extends Lambda implements Function0 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.onClick();
        return Unit.INSTANCE;
    }

    // Clicks are ignored
    public final void onClick() {
    }
}
