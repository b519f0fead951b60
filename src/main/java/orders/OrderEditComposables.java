package orders;

import gm.p_2;
import gm.q_2;

import s0.m_2;

import tl.f0_2;

import x.w0_2;

/**
 * Holds one shared wrapper per content lambda so that each composes from the same static instance.
 * Each number passed to a1.c_2.c matches the one the lambda passes to its trace call, and the two
 * should be kept in step.
 */
public final class OrderEditComposables {
    public static final OrderEditComposables instance = new OrderEditComposables();

    /**
     * Three-argument form: receiver scope, composer, change flags. The other wrappers here take
     * only composer and flags.
     */
    public static q_2<w0_2, m_2, Integer, f0_2> topBarBackButtonComposable = (q_2<w0_2, m_2, Integer, f0_2>) (q_2) a1.c_2.c(-2003229647, false, TopBarBackButtonLambda.instance);
    public static p_2<m_2, Integer, f0_2> headerIconComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(1500778505, false, HeaderIconLambda.instance);
    public static p_2<m_2, Integer, f0_2> secondaryLabelComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1199124480, false, SecondaryLabelLambda.instance);
    public static p_2<m_2, Integer, f0_2> saveButtonLabelComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(944359681, false, SaveButtonLabelLambda.instance);
    public static p_2<m_2, Integer, f0_2> cancelButtonLabelComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1207123454, false, CancelButtonLabelLambda.instance);
    public static p_2<m_2, Integer, f0_2> deleteButtonLabelComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(936360707, false, DeleteButtonLabelLambda.instance);
    public static p_2<m_2, Integer, f0_2> retryButtonLabelComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1215122428, false, RetryButtonLabelLambda.instance);
    public static q_2<w0_2, m_2, Integer, f0_2> buttonComposable = (q_2<w0_2, m_2, Integer, f0_2>) (q_2) a1.c_2.c(-1119792289, false, ButtonLambda.instance);
    /**
     * Has no getter, unlike the fields above it.
     */
    public static p_2<m_2, Integer, f0_2> orderPreviewComposable = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-18897688, false, OrderPreviewLambda.instance);

    public final q_2<w0_2, m_2, Integer, f0_2> getTopBarBackButtonComposable() {
        return topBarBackButtonComposable;
    }

    public final p_2<m_2, Integer, f0_2> getHeaderIconComposable() {
        return headerIconComposable;
    }

    public final p_2<m_2, Integer, f0_2> getSecondaryLabelComposable() {
        return secondaryLabelComposable;
    }

    public final p_2<m_2, Integer, f0_2> getSaveButtonLabelComposable() {
        return saveButtonLabelComposable;
    }

    public final p_2<m_2, Integer, f0_2> getCancelButtonLabelComposable() {
        return cancelButtonLabelComposable;
    }

    public final p_2<m_2, Integer, f0_2> getDeleteButtonLabelComposable() {
        return deleteButtonLabelComposable;
    }

    public final p_2<m_2, Integer, f0_2> getRetryButtonLabelComposable() {
        return retryButtonLabelComposable;
    }

    public final q_2<w0_2, m_2, Integer, f0_2> getButtonComposable() {
        return buttonComposable;
    }

}
