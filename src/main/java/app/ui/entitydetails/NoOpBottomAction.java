/*
 * Supplies the click handler for ClickableIconBottomContent's IconButton; clicking does nothing.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpBottomAction extends Lambda implements Function0 {
    public static final NoOpBottomAction INSTANCE = new NoOpBottomAction();

    NoOpBottomAction() {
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
