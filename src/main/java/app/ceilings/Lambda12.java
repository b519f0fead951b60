package app.ceilings;

import androidx.compose.foundation.layout.SizeKt;

import ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import material.IconKt;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

import unit.Dp;

/**
 * A "Decrease" icon fixed to 24 dp by 24 dp.
 */
final class Lambda12 extends Lambda implements Function2 {

    public static final Lambda12 INSTANCE = new Lambda12();

    Lambda12() {
        super(2);
    }

    /**
     * Skips when unchanged and skipping is allowed. Otherwise it draws the icon, wrapped in
     * optional trace events.
     */
    public final void content(Composer composer, int i2) {
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1024091603, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-12.<anonymous> (CeilingsScreen.kt:3270)");
            }
            // Mask 8 defaults only the tint. Flag 432 marks the description and the size modifier
            // as static arguments.
            IconKt.b(o0.m_2.a(n0.a_2.a.a()), "Decrease", SizeKt.r(Modifier.Companion, Dp.k(24)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
