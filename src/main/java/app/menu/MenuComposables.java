/*
 * Holds one cached composable-lambda wrapper for each menu body class, all created when this class
 * initializes. Each static field wraps a body singleton with composableLambdaInstance, passing the
 * same key that body later gives to traceEventStart and false for the tracked argument. Bodies
 * that nest other bodies read the wrappers back through the getters: the Surface bodies read
 * lambdas 14, 16, 18, 20 and 29, and the grid content builder reads 23, 24 and 25. Getters exist
 * for only some of the fields.
 */
package app.menu;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Cached composable lambdas of the menu components.
 */
public final class MenuComposables {
    /**
     * Shared instance through which the bodies reach the getters; the getters return the static
     * fields, so every caller gets the same wrapper objects.
     */
    public static final MenuComposables INSTANCE = new MenuComposables();
    /**
     * lambda1 wraps LeadingIconLambda under key -1472420005, the same key that body traces with;
     * each following field pairs a body with its own trace key in the same way.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1472420005, false, LeadingIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-228441148, false, TrailingIconLambda.INSTANCE);
    /**
     * lambda3 and lambda4 wrap the two bodies that emit no UI and only trace.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(1110051107, false, EmptyLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-25805888, false, DividerLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1846423934, false, CloseIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2) ComposableLambdaKt.composableLambdaInstance(-507931679, false, IconWithDescriptionLambda.INSTANCE);
    /**
     * lambda7 through lambda13 wrap single-icon bodies, several with literal or resource content
     * descriptions; getters exist for 7 to 14.
     */
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1518798954, false, HeadlineTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2003925825, false, SupportingIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2) ComposableLambdaKt.composableLambdaInstance(1371263518, false, DescriptionLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2) ComposableLambdaKt.composableLambdaInstance(451485565, false, LocalizedIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2) ComposableLambdaKt.composableLambdaInstance(-468292388, false, LocalizedDescriptionLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1203064833, false, TintedIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2) ComposableLambdaKt.composableLambdaInstance(1528979133, false, DescriptionTextLambda.INSTANCE);
    /**
     * lambda14 wraps the resource-titled sheet header, which IconLambda, cached as lambda15,
     * places in a Surface.
     */
    public static Function2<Composer, Integer, Unit> lambda14 = (Function2) ComposableLambdaKt.composableLambdaInstance(2114099489, false, CheckboxLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda15 = (Function2) ComposableLambdaKt.composableLambdaInstance(1157767397, false, IconLambda.INSTANCE);
    /**
     * lambda16 wraps the fixed-name sheet header, nested in a Surface by TasksIconLambda, which is
     * cached as lambda17.
     */
    public static Function2<Composer, Integer, Unit> lambda16 = (Function2) ComposableLambdaKt.composableLambdaInstance(-648682421, false, TitleLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda17 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2113672689, false, TasksIconLambda.INSTANCE);
    /**
     * lambda18 and lambda20 wrap the two identical group-title bodies; lambda19 and lambda21 place
     * them inside Surfaces.
     */
    public static Function2<Composer, Integer, Unit> lambda18 = (Function2) ComposableLambdaKt.composableLambdaInstance(676077941, false, GroupHeaderLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda19 = (Function2) ComposableLambdaKt.composableLambdaInstance(-895200463, false, GroupIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda20 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1204084065, false, GroupTitleLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda21 = (Function2) ComposableLambdaKt.composableLambdaInstance(728503899, false, GroupSubIconLambda.INSTANCE);
    /**
     * lambda22 wraps the three-row column body.
     */
    public static Function2<Composer, Integer, Unit> lambda22 = (Function2) ComposableLambdaKt.composableLambdaInstance(-7492377, false, MenuItemsLambda.INSTANCE);
    /**
     * The three Function3 fields take a LazyStaggeredGridItemScope receiver; LazyGridItemLambda
     * adds them as grid items in the order 23, 24, 25.
     */
    public static Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> lambda23 = (Function3) ComposableLambdaKt.composableLambdaInstance(-77656881, false, ItemLambda.INSTANCE);
    public static Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> lambda24 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1145039176, false, ItemWithDescriptionLambda.INSTANCE);
    public static Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> lambda25 = (Function3) ComposableLambdaKt.composableLambdaInstance(-2113000105, false, ContactItemLambda.INSTANCE);
    /**
     * lambda26 wraps the grid itself; the grid's content builder is used directly and has no field
     * here.
     */
    public static Function2<Composer, Integer, Unit> lambda26 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1217026765, false, LazyGridLambda.INSTANCE);
    /**
     * lambda27 wraps the single task-alt row that is emitted without a layout node.
     */
    public static Function2<Composer, Integer, Unit> lambda27 = (Function2) ComposableLambdaKt.composableLambdaInstance(1454390797, false, TimeItemLambda.INSTANCE);
    /**
     * lambda28 wraps the four-row column; lambda29 wraps the two-row column that IconTintLambda,
     * cached as lambda30, places in a Surface.
     */
    public static Function2<Composer, Integer, Unit> lambda28 = (Function2) ComposableLambdaKt.composableLambdaInstance(252577063, false, ColumnLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda29 = (Function2) ComposableLambdaKt.composableLambdaInstance(1006806831, false, TasksListLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda30 = (Function2) ComposableLambdaKt.composableLambdaInstance(-458183437, false, IconTintLambda.INSTANCE);

    /**
     * The getters return the current field value; because the fields are public, static and not
     * final, any reassignment is seen by every later getter call.
     */
    public final Function2<Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    public final Function2<Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function2<Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    public final Function2<Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    /**
     * Returns the resource-titled header wrapper that IconLambda nests in a Surface.
     */
    public final Function2<Composer, Integer, Unit> getLambda14() {
        return lambda14;
    }

    /**
     * Returns the fixed-name header wrapper that TasksIconLambda nests in a Surface.
     */
    public final Function2<Composer, Integer, Unit> getLambda16() {
        return lambda16;
    }

    /**
     * Returns the group-title wrapper nested by GroupIconLambda; getLambda20 below serves
     * GroupSubIconLambda the same way.
     */
    public final Function2<Composer, Integer, Unit> getLambda18() {
        return lambda18;
    }

    public final Function2<Composer, Integer, Unit> getLambda20() {
        return lambda20;
    }

    /**
     * Returns the first grid item body; the next two getters return the second and third, and
     * LazyGridItemLambda reads all three.
     */
    public final Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> getLambda23() {
        return lambda23;
    }

    public final Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> getLambda24() {
        return lambda24;
    }

    public final Function3<LazyStaggeredGridItemScope, Composer, Integer, Unit> getLambda25() {
        return lambda25;
    }

    /**
     * Returns the two-row column wrapper that IconTintLambda nests.
     */
    public final Function2<Composer, Integer, Unit> getLambda29() {
        return lambda29;
    }

    public final Function2<Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function2<Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
