package audioplayer;

import a1.ComposableLambdaKt;

import gm.Function2;
import gm.q_2;

import s0.Composer;

import tl.Unit;

import x.m0_2;

/**
 * Holds singleton composable lambdas so the button icons are built once, not allocated on every
 * recomposition.
 */
public final class AudioPlayerComposables {
    public static final AudioPlayerComposables INSTANCE = new AudioPlayerComposables();
    /**
     * Each integer key must stay unique and match the trace key in the slot class it wraps.
     */
    public static Function2<Composer, Integer, Unit> slot1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-885604723, false, IconSlot1.INSTANCE);
    public static Function2<Composer, Integer, Unit> slot2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(88690678, false, IconSlot2.INSTANCE);
    public static Function2<Composer, Integer, Unit> slot3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1040522517, false, IconSlot3.INSTANCE);
    public static Function2<Composer, Integer, Unit> slot4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1992354356, false, IconSlot4.INSTANCE);
    public static Function2<Composer, Integer, Unit> slot5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1350781101, false, IconSlot5.INSTANCE);
    /**
     * Takes a scope receiver and shows the whole player screen; no getter is defined for it here.
     */
    public static q_2<m0_2, Composer, Integer, Unit> slot6 = (q_2<m0_2, Composer, Integer, Unit>) (q_2) ComposableLambdaKt.composableLambdaInstance(-915663734, false, ScreenSlot6.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSlot1() {
        return slot1;
    }

    public final Function2<Composer, Integer, Unit> getSlot2() {
        return slot2;
    }

    public final Function2<Composer, Integer, Unit> getSlot3() {
        return slot3;
    }

    public final Function2<Composer, Integer, Unit> getSlot4() {
        return slot4;
    }

    public final Function2<Composer, Integer, Unit> getSlot5() {
        return slot5;
    }
}
