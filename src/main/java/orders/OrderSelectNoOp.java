/*
 * Supplies BuildOrderRow's default onSelect handler. It is used when the defaults mask marks
 * onSelect as omitted, and it only checks that the OrderApi is non-null.
 */
package orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.OrderApi;

import kotlin.Unit;

final class OrderSelectNoOp extends Lambda implements Function1 {
    public static final OrderSelectNoOp INSTANCE = new OrderSelectNoOp();

    OrderSelectNoOp() {
        super(1);
    }

    public final void onOrderSelect(OrderApi it) {
        // Throws on a null order; otherwise the call has no effect.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        onOrderSelect((OrderApi) o);
        return Unit.INSTANCE;
    }
}
