/*
 * Wraps each content lambda of the order edit screen once, when the class is first loaded, in a
 * composable lambda stored in a public static field. The initializers run in declaration order.
 * Each wrapper delegates to the singleton instance of its lambda class, so all callers share one
 * wrapper per slot. Eight of the nine wrappers are also returned by instance getters, and the
 * preview wrapper is read only through its static field.
 */
package orders;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared wrapper per content lambda so that each composes from the same static instance.
 * Each number passed to ComposableLambdaKt.composableLambdaInstance matches the one the lambda passes to its trace call, and the two
 * should be kept in step.
 */
public final class OrderEditComposables {
    /**
     * The single object of this class. The getters are instance methods, so callers reach the
     * static fields through it.
     */
    public static final OrderEditComposables instance = new OrderEditComposables();

    /**
     * Function3 wrappers take a RowScope receiver before the composer and change flags, so they
     * fit row-scoped slots. The false second argument leaves the wrapper untracked, since the
     * block it wraps is a stateless singleton.
     */
    public static Function3<RowScope, Composer, Integer, Unit> topBarBackButtonComposable = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2003229647, false, TopBarBackButtonLambda.instance);
    /**
     * Function2 wrappers take only the composer and change flags. The raw cast lets the library's
     * lambda type be assigned to the parameterized field type.
     */
    public static Function2<Composer, Integer, Unit> headerIconComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1500778505, false, HeaderIconLambda.instance);
    public static Function2<Composer, Integer, Unit> secondaryLabelComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1199124480, false, SecondaryLabelLambda.instance);
    public static Function2<Composer, Integer, Unit> saveButtonLabelComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(944359681, false, SaveButtonLabelLambda.instance);
    public static Function2<Composer, Integer, Unit> cancelButtonLabelComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1207123454, false, CancelButtonLabelLambda.instance);
    public static Function2<Composer, Integer, Unit> deleteButtonLabelComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(936360707, false, DeleteButtonLabelLambda.instance);
    public static Function2<Composer, Integer, Unit> retryButtonLabelComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1215122428, false, RetryButtonLabelLambda.instance);
    public static Function3<RowScope, Composer, Integer, Unit> buttonComposable = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1119792289, false, ButtonLambda.instance);
    public static Function2<Composer, Integer, Unit> orderPreviewComposable = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-18897688, false, OrderPreviewLambda.instance);

    /**
     * Each getter returns whatever the static field holds at call time. The fields are not final,
     * so a reassignment is seen by later calls.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getTopBarBackButtonComposable() {
        return topBarBackButtonComposable;
    }

    public final Function2<Composer, Integer, Unit> getHeaderIconComposable() {
        return headerIconComposable;
    }

    public final Function2<Composer, Integer, Unit> getSecondaryLabelComposable() {
        return secondaryLabelComposable;
    }

    public final Function2<Composer, Integer, Unit> getSaveButtonLabelComposable() {
        return saveButtonLabelComposable;
    }

    public final Function2<Composer, Integer, Unit> getCancelButtonLabelComposable() {
        return cancelButtonLabelComposable;
    }

    public final Function2<Composer, Integer, Unit> getDeleteButtonLabelComposable() {
        return deleteButtonLabelComposable;
    }

    public final Function2<Composer, Integer, Unit> getRetryButtonLabelComposable() {
        return retryButtonLabelComposable;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getButtonComposable() {
        return buttonComposable;
    }

}
