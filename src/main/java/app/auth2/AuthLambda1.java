package app.auth2;

import kotlin.jvm.functions.Function2;
import h2.j_2;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import m0.a4_2;
import s0.m_2;
import kotlin.Unit;

final class AuthLambda1 extends Lambda implements Function2 {
    public static final AuthLambda1 INSTANCE = new AuthLambda1();

    AuthLambda1() {
        super(2);
    }

    /**
     * Called with the composer and a change mask, and returns nothing.
     */
    public final void content(m_2 composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.w()) {
            // Tracing runs only while J() reports it enabled; every S() is paired with R() after
            // drawing.
            if (s0.p_2.J()) {
                s0.p_2.S(1736210643, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-1.<anonymous> (AuthComponents.kt:354)");
            }
            // Only the text and the composer are given. The trailing mask 131070 marks the
            // remaining parameters as defaults.
            a4_2.b(j_2.b(StringRes.authTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (s0.p_2.J()) {
                s0.p_2.R();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the mask argument; a non-Number here throws ClassCastException.
        content((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
