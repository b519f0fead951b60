package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Stateless composable drawing one icon with a content description, keyed -1347220525 to match its
 * singleton slot.
 */
final class EntitiesScreenLambda2 extends Lambda implements Function2 {
    public static final EntitiesScreenLambda2 INSTANCE = new EntitiesScreenLambda2();

    EntitiesScreenLambda2() {
        super(2);
    }

    public final void Content(m_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (s0.p_2.J()) {
                s0.p_2.S(-1347220525, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-2.<anonymous> (EntitiesScreen.kt:245)");
            }

            // The trailing 48 and 12 are the change and default masks the callee expects for these
            // four arguments, so adding or removing an argument means updating both.
            r1_2.b(o0.b_2.a(n0.a_2.a_3.a), "Localized description",
                    null, 0L, composer, 48, 12);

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
