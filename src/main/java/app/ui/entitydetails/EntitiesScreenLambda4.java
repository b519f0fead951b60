package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Draws an icon with an empty description and a fixed colour taken from the colour companion.
 */
final class EntitiesScreenLambda4 extends Lambda implements Function2 {
    public static final EntitiesScreenLambda4 INSTANCE = new EntitiesScreenLambda4();

    EntitiesScreenLambda4() {
        super(2);
    }

    public final void Content(m_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(-472288665, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-4.<anonymous> (EntitiesScreen.kt:461)");
            }

            // The mask 3120 marks the description and colour arguments as static; changing them to
            // runtime values needs a matching mask.
            r1_2.b(q0.e_2.a(n0.a_2.c_2.a), "", null,
                    x1_2.b.d(), composer, 3120, 4);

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
