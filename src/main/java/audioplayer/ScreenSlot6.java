package audioplayer;

import gm.q_2;

import hm.Intrinsics;
import hm.Lambda;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import x.m0_2;

/**
 * Content lambda that takes a scope and shows the player screen inside it.
 */
final class ScreenSlot6 extends Lambda implements q_2<m0_2, Composer, Integer, Unit> {
    public static final ScreenSlot6 INSTANCE = new ScreenSlot6();

    @Override
    public Unit j(m0_2 scope, Composer composer, Integer num) {
        invoke(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    ScreenSlot6() {
        super(3);
    }

    public final void invoke(m0_2 it, Composer $composer, int $changed) {
        // The scope must not be null; a null scope throws right away.
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask is 81 rather than 11 because there are three parameters; the result 16 means
        // none changed.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-915663734, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-6.<anonymous> (AudioPlayerScreen.kt:107)");
        }
        // Passes 0 flags, so the screen decides for itself whether to skip.
        AudioPlayerScreenKt.AudioPlayerScreen($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
