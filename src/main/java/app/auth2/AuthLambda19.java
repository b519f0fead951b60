package app.auth2;

import kotlin.jvm.functions.Function2;
import h2.j_2;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import s0.m_2;
import s0.u3_2;
import kotlin.Unit;

final class AuthLambda19 extends Lambda implements Function2 {
    public static final AuthLambda19 INSTANCE = new AuthLambda19();

    AuthLambda19() {
        super(2);
    }

    public final void content(m_2 composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(626583523, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-19.<anonymous> (AuthComponents.kt:1025)");
            }
            // Sample EmailForm with a fixed email, no-op callbacks, a true state and the joined
            // error message.
            AuthComponentsKt.EmailForm("test@demo.example", AuthLambda19Callback1.INSTANCE, AuthLambda19Callback2.INSTANCE, u3_2.j(true, null, 2, null), u3_2.j(j_2.b(StringRes.errorTitle, composer, 0) + ". " + j_2.b(StringRes.errorDetail, composer, 0), null, 2, null), composer, 438, 0);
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
