/*
 * Supplies the click handler for ClickableIconEndContent's IconButton; clicking does nothing.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpEndAction extends Lambda implements Function0 {
    public static final NoOpEndAction INSTANCE = new NoOpEndAction();

    NoOpEndAction() {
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
