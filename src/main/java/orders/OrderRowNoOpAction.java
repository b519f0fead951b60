/*
 * Holds the one shared click action given to the IconButton around an order row's status badge.
 * Invoking it does nothing and returns Unit.
 */
package orders;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class OrderRowNoOpAction extends Lambda implements Function0 {
    public static final OrderRowNoOpAction INSTANCE = new OrderRowNoOpAction();

    OrderRowNoOpAction() {
        super(0);
    }

    public final void onAction() {
    }

    @Override
    public Object invoke() {
        onAction();
        return Unit.INSTANCE;
    }
}
