/*
 * Supplies the click handler for ClickableIconStartContent's IconButton; clicking does nothing.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpStartAction extends Lambda implements Function0 {
    public static final NoOpStartAction INSTANCE = new NoOpStartAction();

    NoOpStartAction() {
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
