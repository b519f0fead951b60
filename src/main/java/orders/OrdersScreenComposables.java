package orders;

import gm.p_2;

import androidx.compose.runtime.Composer;

import tl.f0_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds shared wrappers for the order list screen. Each key passed to ComposableLambdaKt.composableLambdaInstance matches its
 * lambda's trace key.
 */
public final class OrdersScreenComposables {
    public static final OrdersScreenComposables instance = new OrdersScreenComposables();

    public static p_2<Composer, Integer, f0_2> ordersTitleComposable = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(488059536, false, OrdersTitleLambda.instance);
    public static p_2<Composer, Integer, f0_2> ordersSubtitleComposable = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-1147235084, false, OrdersSubtitleLambda.instance);
    /**
     * The content and list wrappers have no getters, unlike the title and subtitle above.
     */
    public static p_2<Composer, Integer, f0_2> ordersContentComposable = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-732883354, false, OrdersContentLambda.instance);
    public static p_2<Composer, Integer, f0_2> ordersListComposable = (p_2<Composer, Integer, f0_2>) (p_2) ComposableLambdaKt.composableLambdaInstance(-485825068, false, OrdersListLambda.instance);

    public final p_2<Composer, Integer, f0_2> getOrdersTitleComposable() {
        return ordersTitleComposable;
    }

    public final p_2<Composer, Integer, f0_2> getOrdersSubtitleComposable() {
        return ordersSubtitleComposable;
    }

}
