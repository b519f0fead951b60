package app.auth2;

import kotlin.jvm.functions.Function2;
import h2.j_2;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import s0.m_2;
import s0.u3_2;
import kotlin.Unit;

final class AuthLambda15 extends Lambda implements Function2 {
    public static final AuthLambda15 INSTANCE = new AuthLambda15();

    AuthLambda15() {
        super(2);
    }

    public final void content(m_2 composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(-747595074, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-15.<anonymous> (AuthComponents.kt:989)");
            }
            // Sample data: a fixed email, an empty password, no-op callbacks, a true state and an
            // error message built from two strings joined by ". ".
            AuthComponentsKt.SignUpForm("test@demo.example", "", AuthLambda15Callback1.INSTANCE, AuthLambda15Callback2.INSTANCE, AuthLambda15Callback3.INSTANCE, AuthLambda15Callback4.INSTANCE, u3_2.j(true, null, 2, null), u3_2.j(j_2.b(StringRes.errorTitle, composer, 0) + ". " + j_2.b(StringRes.errorDetail, composer, 0), null, 2, null), false, "ExampleApp", composer, 805531062, 256);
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
