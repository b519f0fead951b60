package app.ui.entitydetails;

import app.ui.components.ComponentsKt;

import gm.p_2;

import h2.j_2;

import hm.u_2;

import q0.g3_2;

import app.res.StringRes;

import s0.m_2;

import tl.f0_2;

/**
 * Draws the knowledge base button with a localized title; the title is resolved through the
 * composer, so it is read during composition and tracks the current locale.
 */
final class EntitiesScreenLambda3 extends u_2 implements p_2 {
    public static final EntitiesScreenLambda3 INSTANCE = new EntitiesScreenLambda3();

    EntitiesScreenLambda3() {
        super(2);
    }

    public final void Content(m_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(-1905757689, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-3.<anonymous> (EntitiesScreen.kt:234)");
            }

            // The final 0 and 12 are the change and default masks for the arguments passed, and
            // must change with the argument list.
            ComponentsKt.buttonKnowledgebase(g3_2.a(n0.a_2.c_2.a),
                    j_2.b(StringRes.knowledgebaseButtonTitle, composer, 0), null, null, composer, 0, 12);

            if (s0.p_2.J()) {
                s0.p_2.R();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((m_2) o, ((Number) o1).intValue());
        return f0_2.a;
    }
}
