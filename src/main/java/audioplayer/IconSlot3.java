/*
 * Draws the rounded play icon, sized to 48 dp, larger than the 32 dp used by the other four slots,
 * which makes it the most prominent control. AudioPlayerComposables wraps INSTANCE as slot3,
 * placed in the middle button with NoOpActionD.
 */
package audioplayer;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import compose.DpJava;
import compose.SizeJava;

final class IconSlot3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IconSlot3 INSTANCE = new IconSlot3();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    IconSlot3() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the flag test holds and the composer is skipping, the earlier icon output is kept
        // without redrawing.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1040522517, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-3.<anonymous> (AudioPlayerScreen.kt:80)");
        }
        // 48 dp here, against 32 dp elsewhere. Changing it alters the height of the whole buttons
        // row.
        Modifier iconModifier = SizeJava.size(Modifier.Companion, DpJava.dp(48));
        IconKt.Icon(PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE), (String) null, iconModifier, 0L, $composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
