package app.auth2;

import androidx.compose.foundation.layout.n_2;
import f1.j_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Locale;
import app.res.StringRes;
import m0.a4_2;
import s0.m_2;
import s0.p_2;
import kotlin.Unit;
import x.w0_2;
import z2.i_2;

final class AuthLambda13 extends Lambda implements Function3 {
    public static final AuthLambda13 INSTANCE = new AuthLambda13();

    AuthLambda13() {
        super(3);
    }

    public final void content(w0_2 $this$Button, m_2 composer, int changed) {
        // Null receiver is rejected before drawing.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.w()) {
            if (p_2.J()) {
                p_2.S(508279902, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-13.<anonymous> (AuthComponents.kt:872)");
            }
            // The call fills in the 0.0f and i_2.k(0) arguments and leaves the rest to defaults
            // via mask 1.
            j_2 modifier = n_2.k(j_2.a_5, 0.0f, i_2.k(0), 1, null);
            // Locale.ROOT upper-casing, not device locale.
            String text = h2.j_2.b(StringRes.submitAction, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(text, "toUpperCase(...)");
            // Unlike the other label lambdas, this passes a modifier and a w2.j_2 value. The
            // trailing mask 130556 clears the default bits for those two.
            a4_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, w2.j_2.h(w2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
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
