/*
 * Default onBack for OrdersScreen when the caller leaves it out. It is one shared instance whose
 * invocation does nothing and returns Unit.
 */
package orders;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class OrdersScreenNoOpAction extends Lambda implements Function0 {
    public static final OrdersScreenNoOpAction INSTANCE = new OrdersScreenNoOpAction();

    OrdersScreenNoOpAction() {
        super(0);
    }

    public final void onNoOp() {
    }

    @Override
    public Object invoke() {
        onNoOp();
        return Unit.INSTANCE;
    }
}
