package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import s0.m_2;

import kotlin.Unit;

/**
 * The same icon, description and colour as lambda 4, kept under its own key so each call site
 * keeps a separate slot.
 */
final class EntitiesScreenLambda5 extends Lambda implements Function2 {
    public static final EntitiesScreenLambda5 INSTANCE = new EntitiesScreenLambda5();

    EntitiesScreenLambda5() {
        super(2);
    }

    public final void Content(m_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(-1553656439, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-5.<anonymous> (EntitiesScreen.kt:519)");
            }

            // Mask 3120 and default mask 4 must stay in step with the argument list.
            r1_2.b(q0.e_2.a(n0.a_2.c_2.a), "", null, x1_2.b.d(), composer, 3120, 4);
            if (s0.p_2.J()) {
                s0.p_2.R();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
