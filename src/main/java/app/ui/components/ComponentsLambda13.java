package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import p0.p0_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

/**
 * The same icon call as lambda11, kept under a separate key so each call site has its own slot.
 */
final class ComponentsLambda13 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda13 INSTANCE = new ComponentsLambda13();

    ComponentsLambda13() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask 11; skip only on the result 2.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(634489487, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-13.<anonymous> (Components.kt:1080)");
        }
        // The default mask 12 leaves the modifier and the tint at their defaults.
        r1_2.b(p0_2.a(n0.a_2.b_2.a), null, null, 0L, composer, 48, 12);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
