package orders;

import gm.p_2;

import s0.m_2;

import tl.f0_2;

/**
 * Holds shared wrappers for the order list screen. Each key passed to a1.c_2.c matches its
 * lambda's trace key.
 */
public final class OrdersScreenComposables {
    public static final OrdersScreenComposables instance = new OrdersScreenComposables();

    public static p_2<m_2, Integer, f0_2> ordersTitleComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(488059536, false, OrdersTitleLambda.instance);
    public static p_2<m_2, Integer, f0_2> ordersSubtitleComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1147235084, false, OrdersSubtitleLambda.instance);
    /**
     * The content and list wrappers have no getters, unlike the title and subtitle above.
     */
    public static p_2<m_2, Integer, f0_2> ordersContentComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-732883354, false, OrdersContentLambda.instance);
    public static p_2<m_2, Integer, f0_2> ordersListComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-485825068, false, OrdersListLambda.instance);

    public final p_2<m_2, Integer, f0_2> getOrdersTitleComposable() {
        return ordersTitleComposable;
    }

    public final p_2<m_2, Integer, f0_2> getOrdersSubtitleComposable() {
        return ordersSubtitleComposable;
    }

}
