/*
 * Keeps the icon content for the five playback buttons and the content that shows the whole player
 * screen as static singletons. Each one is built once, during static initialisation, by wrapping a
 * stateless Lambda singleton with composableLambdaInstance and a fixed key. AudioPlayerScreen
 * reads slots 1 to 5 through the getters and gives one to each IconButton, so every composition
 * gets the same instances back.
 */
package audioplayer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

public final class AudioPlayerComposables {
    public static final AudioPlayerComposables INSTANCE = new AudioPlayerComposables();
    /**
     * The cast through raw Function2 is needed because composableLambdaInstance returns its own
     * lambda type. The object is still called as a two-argument function taking a composer and
     * flags.
     */
    public static Function2<Composer, Integer, Unit> slot1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-885604723, false, IconSlot1.INSTANCE);
    public static Function2<Composer, Integer, Unit> slot2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(88690678, false, IconSlot2.INSTANCE);
    public static Function2<Composer, Integer, Unit> slot3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1040522517, false, IconSlot3.INSTANCE);
    public static Function2<Composer, Integer, Unit> slot4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1992354356, false, IconSlot4.INSTANCE);
    public static Function2<Composer, Integer, Unit> slot5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1350781101, false, IconSlot5.INSTANCE);
    /**
     * Unlike the icon slots, slot6 takes PaddingValues first, so it fits content parameters that
     * pass padding down. ScreenSlot6 then composes the full screen.
     */
    public static Function3<PaddingValues, Composer, Integer, Unit> slot6 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-915663734, false, ScreenSlot6.INSTANCE);

    /**
     * The getters return the public, non-final static fields directly, so a reassignment of a
     * field changes what later callers receive.
     */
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
