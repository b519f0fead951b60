/*
 * Creates the four composable wrappers of the order list screen once, at class load, each
 * delegating to a singleton lambda: a more-options icon, an add icon, the screen with fake orders
 * and a column listing fake orders. Only the first two have getters on instance, and the other two
 * are read through their static fields.
 */
package orders;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds shared wrappers for the order list screen. Each key passed to ComposableLambdaKt.composableLambdaInstance matches its
 * lambda's trace key.
 */
public final class OrdersScreenComposables {
    public static final OrdersScreenComposables instance = new OrdersScreenComposables();

    /**
     * Each wrapper passes false as the tracked flag, since the block it wraps is a fixed singleton
     * with no captured state.
     */
    public static Function2<Composer, Integer, Unit> ordersTitleComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(488059536, false, OrdersTitleLambda.instance);
    public static Function2<Composer, Integer, Unit> ordersSubtitleComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1147235084, false, OrdersSubtitleLambda.instance);
    public static Function2<Composer, Integer, Unit> ordersContentComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-732883354, false, OrdersContentLambda.instance);
    public static Function2<Composer, Integer, Unit> ordersListComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-485825068, false, OrdersListLambda.instance);

    public final Function2<Composer, Integer, Unit> getOrdersTitleComposable() {
        return ordersTitleComposable;
    }

    public final Function2<Composer, Integer, Unit> getOrdersSubtitleComposable() {
        return ordersSubtitleComposable;
    }

}
