package app.compose.base;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Empty click target for the icon button, so tapping the icon itself does nothing.
 */
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void perform() {}

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
