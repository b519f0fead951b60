/*
 * Builds one composable wrapper per Lambda singleton in this package and keeps all twenty in
 * public static fields. Each wrapper comes from ComposableLambdaKt.composableLambdaInstance with
 * tracking false, so every composition reuses the same object instead of allocating a new lambda.
 * Each key equals the number that the wrapped lambda passes to traceEventStart, which keeps the
 * trace markers matched to their cached instance. The fields initialize in declaration order when
 * the class loads. SurfaceLambda, TopBarLambda and SwitchLambda read their siblings back through
 * INSTANCE getters. The placeholder, modal-sheet, switch and progress-indicator fields have no
 * getter and are read directly.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/* Composable lambdas of the main screen, created once and shared. */
public final class MainComposeSingletons {
    /**
     * INSTANCE is declared first, so it already exists while the lambda fields below are
     * initialized. The getters only read static fields, so any instance returns the same values.
     */
    public static final MainComposeSingletons INSTANCE = new MainComposeSingletons();

    /* lambda-1 */
    public static Function2<Composer, Integer, Unit> tasksPlaceholderLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1609039086, false, TasksPlaceholderLambda.INSTANCE);

    /* lambda-2 */
    public static Function2<Composer, Integer, Unit> notesPlaceholderLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-975277363, false, NotesPlaceholderLambda.INSTANCE);

    /* lambda-3 */
    public static Function2<Composer, Integer, Unit> recordsPlaceholderLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(735373484, false, RecordsPlaceholderLambda.INSTANCE);

    /* lambda-4 */
    public static Function2<Composer, Integer, Unit> ordersPlaceholderLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1848942965, false, OrdersPlaceholderLambda.INSTANCE);

    /* lambda-5 */
    public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1594322730, false, TextButtonLambda.INSTANCE);

    /* lambda-6 */
    public static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1112693845, false, IconLambda.INSTANCE);

    /* lambda-7 */
    public static Function2<Composer, Integer, Unit> talksLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1645213473, false, TalksLambda.INSTANCE);

    /* lambda-8 */
    public static Function2<Composer, Integer, Unit> recordsLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-310933440, false, RecordsLambda.INSTANCE);

    /* lambda-9 */
    public static Function2<Composer, Integer, Unit> ordersLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-867611433, false, OrdersLambda.INSTANCE);

    /* lambda-10 */
    public static Function2<Composer, Integer, Unit> emptyViewLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-631829757, false, EmptyViewLambda.INSTANCE);

    /* lambda-11 */
    public static Function3<ColumnScope, Composer, Integer, Unit> bottomSheetLambda = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-620106709, false, BottomSheetLambda.INSTANCE);

    /* lambda-12 */
    public static Function2<Composer, Integer, Unit> labelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(502699418, false, LabelLambda.INSTANCE);

    /* lambda-13 */
    public static Function2<Composer, Integer, Unit> surfaceLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1147790046, false, SurfaceLambda.INSTANCE);

    /* lambda-14 */
    public static Function2<Composer, Integer, Unit> descriptionIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1447438818, false, DescriptionIconLambda.INSTANCE);

    /* lambda-15 */
    public static Function2<Composer, Integer, Unit> topBarLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-621681568, false, TopBarLambda.INSTANCE);

    /* lambda-16 */
    public static Function2<Composer, Integer, Unit> sheetLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1815516772, false, SheetLambda.INSTANCE);

    /* lambda-17 */
    public static Function2<Composer, Integer, Unit> modalSheetLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(950542295, false, ModalSheetLambda.INSTANCE);

    /* lambda-18 */
    public static Function2<Composer, Integer, Unit> taskListLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(723727694, false, TaskListLambda.INSTANCE);

    /* lambda-19 */
    public static Function2<Composer, Integer, Unit> switchLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1700889908, false, SwitchLambda.INSTANCE);

    /* lambda-20 */
    public static Function2<Composer, Integer, Unit> progressIndicatorLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1603551016, false, ProgressIndicatorLambda.INSTANCE);

    /**
     * Returns the field's current value. Because the fields are not final, a reassignment
     * elsewhere is seen by later calls.
     */
    public final Function2<Composer, Integer, Unit> getEmptyViewLambda() {
        return emptyViewLambda;
    }

    /**
     * Typed Function3 with a ColumnScope receiver, matching a bottom-sheet scaffold's sheet
     * content slot.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getBottomSheetLambda() {
        return bottomSheetLambda;
    }

    /**
     * SurfaceLambda calls this on each composition to fill its TopAppBar title.
     */
    public final Function2<Composer, Integer, Unit> getLabelLambda() {
        return labelLambda;
    }

    /**
     * Returns the TopAppBar wrapper built from SurfaceLambda.
     */
    public final Function2<Composer, Integer, Unit> getSurfaceLambda() {
        return surfaceLambda;
    }

    /**
     * TopBarLambda passes this as the content of its floating action button.
     */
    public final Function2<Composer, Integer, Unit> getDescriptionIconLambda() {
        return descriptionIconLambda;
    }

    /**
     * Returns the floating action button wrapper built from TopBarLambda.
     */
    public final Function2<Composer, Integer, Unit> getTopBarLambda() {
        return topBarLambda;
    }

    /**
     * Returns the wrapper that composes setStartPageView through SheetLambda.
     */
    public final Function2<Composer, Integer, Unit> getSheetLambda() {
        return sheetLambda;
    }

    /**
     * SwitchLambda passes this to AppDefaultTheme as its content.
     */
    public final Function2<Composer, Integer, Unit> getTaskListLambda() {
        return taskListLambda;
    }

    /**
     * The only getter whose lambda takes a RowScope receiver, the shape that a button's row
     * content expects.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda() {
        return textButtonLambda;
    }

    /**
     * Returns the Menu icon wrapper built from IconLambda.
     */
    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    /**
     * Returns the talks empty-view wrapper built from TalksLambda.
     */
    public final Function2<Composer, Integer, Unit> getTalksLambda() {
        return talksLambda;
    }

    /**
     * Returns the records empty-view wrapper built from RecordsLambda.
     */
    public final Function2<Composer, Integer, Unit> getRecordsLambda() {
        return recordsLambda;
    }

    /**
     * Returns the orders empty-view wrapper built from OrdersLambda.
     */
    public final Function2<Composer, Integer, Unit> getOrdersLambda() {
        return ordersLambda;
    }
}
