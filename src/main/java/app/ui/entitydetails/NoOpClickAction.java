package app.ui.entitydetails;

import gm.Function0;
import hm.Lambda;
import tl.Unit;

/**
 * Click handler that does nothing, giving the button a non-null callback.
 */
final class NoOpClickAction extends Lambda implements Function0 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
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
