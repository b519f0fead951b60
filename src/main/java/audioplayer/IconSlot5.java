package audioplayer;

import androidx.compose.foundation.layout.SizeKt;

import f1.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.IconKt;

import n0.Icons;

import q0.s2_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

import z2.Dp;

/**
 * Icon for the fifth button, 32 dp square, without a content description.
 */
final class IconSlot5 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IconSlot5 INSTANCE = new IconSlot5();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    IconSlot5() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Bits 11 of the flags being 2 means no inputs changed, so the icon is skipped when the
        // composer allows.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1350781101, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.ComposableSingletons$AudioPlayerScreenKt.lambda-5.<anonymous> (AudioPlayerScreen.kt:93)");
        }
        Modifier iconModifier = SizeKt.r(Modifier.Companion, Dp.k(32));
        IconKt.b(s2_2.a(Icons.c_2.INSTANCE), (String) null, iconModifier, 0L, $composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
