/*
 * Adapts AudioPlayerScreen to a content slot that receives PaddingValues, and is exposed as
 * AudioPlayerComposables.slot6. The padding is only null-checked and is not passed on, so the
 * screen lays out the same whatever padding the host supplies.
 */
package audioplayer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

final class ScreenSlot6 extends Lambda<Unit> implements Function3<PaddingValues, Composer, Integer, Unit> {
    public static final ScreenSlot6 INSTANCE = new ScreenSlot6();

    @Override
    public Unit invoke(PaddingValues scope, Composer composer, Integer num) {
        invoke(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    ScreenSlot6() {
        super(3);
    }

    public final void invoke(PaddingValues it, Composer $composer, int $changed) {
        // Throws before any composition work if the padding argument is null.
        Intrinsics.checkNotNullParameter(it, "it");
        // This slot uses its own flag test. When it passes while skipping, the whole screen is
        // left as it was.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-915663734, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-6.<anonymous> (AudioPlayerScreen.kt:107)");
        }
        // Passing 0 as flags means AudioPlayerScreen runs its body only when its composer is not
        // skipping.
        AudioPlayerScreenKt.AudioPlayerScreen($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
