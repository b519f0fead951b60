package app.auth2;

import kotlin.jvm.functions.Function2;
import h2.j_2;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import m0.a4_2;
import s0.m_2;
import kotlin.Unit;

final class AuthLambda2 extends Lambda implements Function2 {
    public static final AuthLambda2 INSTANCE = new AuthLambda2();

    AuthLambda2() {
        super(2);
    }

    public final void content(m_2 composer, int changed) {
        int i;
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
            return;
        }
        // Both branches copy the mask into i; only the traced branch reads it.
        if (s0.p_2.J()) {
            i = changed;
            s0.p_2.S(-1352085764, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-2.<anonymous> (AuthComponents.kt:383)");
        } else {
            i = changed;
        }
        // Shows the message string with default text parameters.
        a4_2.b(j_2.b(StringRes.authMessage, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (s0.p_2.J()) {
            s0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
