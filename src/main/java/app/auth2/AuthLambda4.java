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

final class AuthLambda4 extends Lambda implements Function3 {
    public static final AuthLambda4 INSTANCE = new AuthLambda4();

    AuthLambda4() {
        super(3);
    }

    public final void content(w0_2 $this$TextButton, m_2 composer, int changed) {
        // Null receiver is rejected before drawing.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.w()) {
            if (p_2.J()) {
                p_2.S(-1510715376, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-4.<anonymous> (AuthComponents.kt:457)");
            }
            // The secondary label is upper-cased with Locale.ROOT.
            String text = j_2.b(StringRes.secondaryAction, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(text, "toUpperCase(...)");
            // Mask 48 covers the i_2.k(0) argument.
            AuthComponentsKt.ButtonText(text, i_2.k(0), composer, 48);
            if (p_2.J()) {
                p_2.R();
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
