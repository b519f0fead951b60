/*
 * Supplies the click handler for ClickableIconCenterContent's IconButton; clicking does nothing.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpCenterAction extends Lambda implements Function0 {
    public static final NoOpCenterAction INSTANCE = new NoOpCenterAction();

    NoOpCenterAction() {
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
