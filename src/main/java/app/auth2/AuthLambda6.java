package app.auth2;

import kotlin.jvm.functions.Function2;
import h2.j_2;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import m0.a4_2;
import s0.m_2;
import kotlin.Unit;

final class AuthLambda6 extends Lambda implements Function2 {
    public static final AuthLambda6 INSTANCE = new AuthLambda6();

    AuthLambda6() {
        super(2);
    }

    public final void content(m_2 composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(378949970, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-6.<anonymous> (AuthComponents.kt:534)");
            }
            // Same output as lambda1, held in a separate instance with its own key.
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
        content((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
