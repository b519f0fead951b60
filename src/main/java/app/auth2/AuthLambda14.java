package app.auth2;

import kotlin.jvm.functions.Function3;
import h2.j_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Locale;
import app.res.StringRes;
import s0.m_2;
import s0.p_2;
import kotlin.Unit;
import x.w0_2;
import z2.i_2;

final class AuthLambda14 extends Lambda implements Function3 {
    public static final AuthLambda14 INSTANCE = new AuthLambda14();

    AuthLambda14() {
        super(3);
    }

    public final void content(w0_2 $this$TextButton, m_2 composer, int changed) {
        // Null receiver is rejected before drawing.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.w()) {
            if (p_2.J()) {
                p_2.S(1820760929, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-14.<anonymous> (AuthComponents.kt:897)");
            }
            // Upper-cased with Locale.ROOT, as in lambda10 and lambda11.
            String text = j_2.b(StringRes.primaryAction, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(text, "toUpperCase(...)");
            AuthComponentsKt.ButtonText(text, i_2.k(0), composer, 48);
            if (p_2.J()) {
                p_2.R();
                return;
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((w0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
