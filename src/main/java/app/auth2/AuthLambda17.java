package app.auth2;

import kotlin.jvm.functions.Function2;
import h2.j_2;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import s0.m_2;
import s0.u3_2;
import kotlin.Unit;

final class AuthLambda17 extends Lambda implements Function2 {
    public static final AuthLambda17 INSTANCE = new AuthLambda17();

    AuthLambda17() {
        super(2);
    }

    public final void content(m_2 composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.w()) {
            if (s0.p_2.J()) {
                s0.p_2.S(-96479384, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-17.<anonymous> (AuthComponents.kt:1011)");
            }
            // Same sample data as lambda15 but for SignInForm, without the extra boolean argument.
            AuthComponentsKt.SignInForm("test@demo.example", "", AuthLambda17Callback1.INSTANCE, AuthLambda17Callback2.INSTANCE, AuthLambda17Callback3.INSTANCE, u3_2.j(true, null, 2, null), u3_2.j(j_2.b(StringRes.errorTitle, composer, 0) + ". " + j_2.b(StringRes.errorDetail, composer, 0), null, 2, null), "ExampleApp", composer, 12610998, 0);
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
