package orders;

import gm.l_2;

import hm.t_2;
import hm.u_2;

import net.pelrelin.pelrelin_features.client.OrderApi;

import tl.f0_2;

/**
 * Click callback handed to the preview.
 */
final class OrderPreviewClickLambda extends u_2 implements l_2 {
    public static final OrderPreviewClickLambda instance = new OrderPreviewClickLambda();

    OrderPreviewClickLambda() {
        super(1);
    }

    /**
     * Only checks that its argument is non-null and does nothing else.
     */
    public final void invoke(OrderApi it) {
        t_2.h(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((OrderApi) o);
        return f0_2.a;
    }
}
