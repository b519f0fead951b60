/*
 * Click callback for the order edit preview. The typed invoke only rejects a null OrderApi, and
 * the Object bridge casts its argument, calls it and returns Unit.
 */
package orders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.OrderApi;

import kotlin.Unit;

final class OrderPreviewClickLambda extends Lambda implements Function1 {
    public static final OrderPreviewClickLambda instance = new OrderPreviewClickLambda();

    OrderPreviewClickLambda() {
        super(1);
    }

    public final void invoke(OrderApi it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((OrderApi) o);
        return Unit.INSTANCE;
    }
}
