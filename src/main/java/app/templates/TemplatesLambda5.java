package app.templates;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import gm.p_2;

import h2.j_2;

import hm.u_2;

import q0.f2_2;

import s0.m_2;

import tl.f0_2;

/**
 * Two-argument composable for the action item, which pairs an icon with the action label.
 */
final class TemplatesLambda5 extends u_2 implements p_2 {
    public static final TemplatesLambda5 INSTANCE = new TemplatesLambda5();

    TemplatesLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return f0_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 11) != 2 || !composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(-933434914, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-5.<anonymous> (TemplatesScreen.kt:230)");
            }
            // The label comes from a string resource. Mask 12 leaves the two null parameters at
            // their defaults.
            ComponentsKt.IconWithText(f2_2.a(n0.a_2.c_2.a), j_2.b(StringRes.templates_action_label, composer, 0), null, null, composer, 0, 12);
            if (s0.p_2.J()) {
                s0.p_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
