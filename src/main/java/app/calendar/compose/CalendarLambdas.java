/*
 * Holds eleven composable lambda values for the calendar screen. Each is built once, when the
 * class initialises, by wrapping one stateless singleton with composableLambdaInstance. The
 * integer key for each wrapper equals the key that singleton passes to traceEventStart, so
 * changing one key means changing both. Four values can also be reached through instance getters.
 * The other seven are reached only through public static fields, which are mutable and shared by
 * every caller.
 */
package app.calendar.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

// Composable lambda singletons used by the calendar screen.
public final class CalendarLambdas {
    /**
     * This instance only serves the getters: the fields are static, so every getter returns the
     * same shared value whichever instance calls it.
     */
    public static final CalendarLambdas instance = new CalendarLambdas();

    /**
     * The false argument builds an untracked wrapper. The cast through raw Function3 turns the
     * library's return type into the declared generic type without a compile-time check.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buildDesignAppBarLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1504563226, false, BuildDesignAppBarLambda.instance);

    /**
     * Wraps the back-arrow icon body, which takes only the composer and the change flags.
     */
    public static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(50967340, false, IconLambda.instance);

    public static Function3<RowScope, Composer, Integer, Unit> topAppBarLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-60952263, false, TopAppBarLambda.instance);

    public static Function2<Composer, Integer, Unit> leadingIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(859544020, false, LeadingIconLambda.instance);

    /**
     * From here on, the seven label fields differ only in key and singleton. Each shows EmptyView
     * with its own label, and none has a getter.
     */
    public static Function2<Composer, Integer, Unit> contactsLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(117465486, false, ContactsLabelLambda.instance);

    public static Function2<Composer, Integer, Unit> tasksLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(261875181, false, TasksLabelLambda.instance);

    public static Function2<Composer, Integer, Unit> notesLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(406284876, false, NotesLabelLambda.instance);

    public static Function2<Composer, Integer, Unit> callRecordsLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(21825500, false, CallRecordsLabelLambda.instance);

    public static Function2<Composer, Integer, Unit> objectsLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(166235195, false, ObjectsLabelLambda.instance);

    public static Function2<Composer, Integer, Unit> usersLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(310644890, false, UsersLabelLambda.instance);

    public static Function2<Composer, Integer, Unit> ordersLabelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(455054585, false, OrdersLabelLambda.instance);

    /**
     * Reads the static field at call time, so later calls see any reassignment of
     * buildDesignAppBarLambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getBuildDesignAppBarLambda() {
        return buildDesignAppBarLambda;
    }

    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTopAppBarLambda() {
        return topAppBarLambda;
    }

    public final Function2<Composer, Integer, Unit> getLeadingIconLambda() {
        return leadingIconLambda;
    }
}
