package orders;

import kotlin.jvm.functions.Function2;

import s0.m_2;

import kotlin.Unit;

/**
 * Holds shared wrappers for the order list screen. Each key passed to a1.c_2.c matches its
 * lambda's trace key.
 */
public final class OrdersScreenComposables {
    public static final OrdersScreenComposables instance = new OrdersScreenComposables();

    public static Function2<m_2, Integer, Unit> ordersTitleComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(488059536, false, OrdersTitleLambda.instance);
    public static Function2<m_2, Integer, Unit> ordersSubtitleComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(-1147235084, false, OrdersSubtitleLambda.instance);
    /**
     * The content and list wrappers have no getters, unlike the title and subtitle above.
     */
    public static Function2<m_2, Integer, Unit> ordersContentComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(-732883354, false, OrdersContentLambda.instance);
    public static Function2<m_2, Integer, Unit> ordersListComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(-485825068, false, OrdersListLambda.instance);

    public final Function2<m_2, Integer, Unit> getOrdersTitleComposable() {
        return ordersTitleComposable;
    }

    public final Function2<m_2, Integer, Unit> getOrdersSubtitleComposable() {
        return ordersSubtitleComposable;
    }

}
