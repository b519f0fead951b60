package app.ui.entitydetails;

import gm.Function0;
import hm.Lambda;
import tl.Unit;

/**
 * Empty click callback for the start icon button.
 */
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
