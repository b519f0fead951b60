package orders;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s0.m_2;

import kotlin.Unit;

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
    public static Function3<w0_2, m_2, Integer, Unit> topBarBackButtonComposable = (Function3<w0_2, m_2, Integer, Unit>) (Function3) a1.c_2.c(-2003229647, false, TopBarBackButtonLambda.instance);
    public static Function2<m_2, Integer, Unit> headerIconComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(1500778505, false, HeaderIconLambda.instance);
    public static Function2<m_2, Integer, Unit> secondaryLabelComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(-1199124480, false, SecondaryLabelLambda.instance);
    public static Function2<m_2, Integer, Unit> saveButtonLabelComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(944359681, false, SaveButtonLabelLambda.instance);
    public static Function2<m_2, Integer, Unit> cancelButtonLabelComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(-1207123454, false, CancelButtonLabelLambda.instance);
    public static Function2<m_2, Integer, Unit> deleteButtonLabelComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(936360707, false, DeleteButtonLabelLambda.instance);
    public static Function2<m_2, Integer, Unit> retryButtonLabelComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(-1215122428, false, RetryButtonLabelLambda.instance);
    public static Function3<w0_2, m_2, Integer, Unit> buttonComposable = (Function3<w0_2, m_2, Integer, Unit>) (Function3) a1.c_2.c(-1119792289, false, ButtonLambda.instance);
    /**
     * Has no getter, unlike the fields above it.
     */
    public static Function2<m_2, Integer, Unit> orderPreviewComposable = (Function2<m_2, Integer, Unit>) (Function2) a1.c_2.c(-18897688, false, OrderPreviewLambda.instance);

    public final Function3<w0_2, m_2, Integer, Unit> getTopBarBackButtonComposable() {
        return topBarBackButtonComposable;
    }

    public final Function2<m_2, Integer, Unit> getHeaderIconComposable() {
        return headerIconComposable;
    }

    public final Function2<m_2, Integer, Unit> getSecondaryLabelComposable() {
        return secondaryLabelComposable;
    }

    public final Function2<m_2, Integer, Unit> getSaveButtonLabelComposable() {
        return saveButtonLabelComposable;
    }

    public final Function2<m_2, Integer, Unit> getCancelButtonLabelComposable() {
        return cancelButtonLabelComposable;
    }

    public final Function2<m_2, Integer, Unit> getDeleteButtonLabelComposable() {
        return deleteButtonLabelComposable;
    }

    public final Function2<m_2, Integer, Unit> getRetryButtonLabelComposable() {
        return retryButtonLabelComposable;
    }

    public final Function3<w0_2, m_2, Integer, Unit> getButtonComposable() {
        return buttonComposable;
    }

}
