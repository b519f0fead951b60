/*
 * Builds the history screen's single dialpad-icon lambda once, when the class loads, using the
 * same key as its trace. It exposes that lambda through a static field and through a getter on
 * INSTANCE.
 */
package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Singleton implementation for HistoryScreen
 */
public final class HistoryScreenSingletons {
    public static final HistoryScreenSingletons INSTANCE = new HistoryScreenSingletons();
    public static Function2<Composer, Integer, Unit> historyLambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1476014091, false, HistoryLambda1.instance);

    public final Function2<Composer, Integer, Unit> getHistoryLambda1() {
        return historyLambda1;
    }
}
