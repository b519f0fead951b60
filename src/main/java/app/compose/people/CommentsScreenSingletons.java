/*
 * Holds the five comment-screen composable blocks as lambdas built once at class load. Each static
 * field passes a CommentsLambdaN.INSTANCE to composableLambdaInstance with the same key that block
 * traces. The getters on INSTANCE return those fields, and CommentsLambda3 reads lambda2 this way
 * to fill its button.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas of the comments screen, created once and shared.
public final class CommentsScreenSingletons {
    public static final CommentsScreenSingletons INSTANCE = new CommentsScreenSingletons();
    /**
     * Keys must stay unique and equal to each block's traceEventStart key; the false argument is
     * the tracked flag.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(348890060, false, CommentsLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1912260703, false, CommentsLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1448432189, false, CommentsLambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-877899574, false, CommentsLambda4.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1941455243, false, CommentsLambda5.INSTANCE);

    /**
     * The getters return the static fields themselves, so every caller shares one wrapped
     * instance.
     */
    public final Function2<Composer, Integer, Unit> getCommentsLambda1() {
        return lambda1;
    }


    /**
     * CommentsLambda3 calls this at composition time, after class initialisation has filled the
     * field.
     */
    public final Function2<Composer, Integer, Unit> getCommentsLambda2() {
        return lambda2;
    }


    public final Function2<Composer, Integer, Unit> getCommentsLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getCommentsLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getCommentsLambda5() {
        return lambda5;
    }
}
