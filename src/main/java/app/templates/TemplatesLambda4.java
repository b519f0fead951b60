package app.templates;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Two-argument composable that draws an icon with a fixed content description.
 */
final class TemplatesLambda4 extends Lambda implements Function2 {
    public static final TemplatesLambda4 INSTANCE = new TemplatesLambda4();

    TemplatesLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 11) != 2 || !composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(1133557615, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-4.<anonymous> (TemplatesScreen.kt:218)");
            }
            // The content description is a literal string, not a resource, so it is not localized.
            // Mask 12 marks the last two parameters as defaulted.
            r1_2.b(o0.b_2.a(n0.a_2.a_3.a), "Localized description", null, 0L, composer, 48, 12);
            if (s0.p_2.J()) {
                s0.p_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
