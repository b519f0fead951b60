/*
 * Draws the rounded skip-previous icon, sized to 32 dp, as composable content.
 * AudioPlayerComposables wraps INSTANCE as slot1, and AudioPlayerScreen puts it inside the first
 * playback button, whose action is NoOpActionB.
 */
package audioplayer;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SkipPreviousKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import compose.DpJava;
import compose.SizeJava;

final class IconSlot1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IconSlot1 INSTANCE = new IconSlot1();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    IconSlot1() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the flag test passes and the composer reports skipping, the earlier output is kept,
        // since this lambda reads no state of its own.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-885604723, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-1.<anonymous> (AudioPlayerScreen.kt:68)");
        }
        Modifier iconModifier = SizeJava.size(Modifier.Companion, DpJava.dp(32));
        // With a null content description, the icon carries no text for accessibility services.
        IconKt.Icon(SkipPreviousKt.getSkipPrevious(Icons.Rounded.INSTANCE), (String) null, iconModifier, 0L, $composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
