package app.ui.entitydetails;

import androidx.compose.foundation.layout.n_2;

import f1.j_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import m0.a4_2;

import m1.x1_2;

import q2.b0_2;

import app.res.StringRes;

import s0.m_2;
import s0.p_2;

import kotlin.Unit;

import x.w0_2;

import z2.y_2;

/**
 * Three-argument composable for a button row scope; its arity of 3 matches the scope, composer and
 * change flags passed to j.
 */
final class FeaturesScreenButtonLambda extends Lambda implements Function3 {
    public static final FeaturesScreenButtonLambda INSTANCE = new FeaturesScreenButtonLambda();

    FeaturesScreenButtonLambda() {
        super(3);
    }

    public final void Content(w0_2 $this$Button, m_2 composer, int changed) {
        // Fails fast when the row scope receiver is null.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0x51) == 16 && composer.w()) {
            composer.B();
        } else {
            if (p_2.J()) {
                p_2.S(-1382593198, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$FeaturesScreenKt.lambda-1.<anonymous> (FeaturesScreen.kt:87)");
            }

            j_2 modifier = n_2.k(j_2.a_5, 0.0F, z2.i_2.k(0), 1, null);
            b0_2 fontWeight = b0_2.b.f();
            String upper;
            // Locale.ROOT keeps the upper-casing the same on every device locale, avoiding
            // locale-specific letter mappings.
            Intrinsics.checkNotNullExpressionValue(upper = h2.j_2.b(StringRes.featuresButtonText, composer, 0).toUpperCase(Locale.ROOT), "toUpperCase(...)");
            int textAlignment = w2.j_2.b.a();
            // The trailing masks 200112, 0 and 130512 encode which of the many parameters are
            // static or defaulted, and must be recomputed if any argument is added or changed.
            a4_2.b(upper, modifier,
                    x1_2.b.i(), y_2.e(16), null,
                    fontWeight, null, 0L, null,
                    w2.j_2.h(textAlignment), 0L, 0, false,
                    0, 0, null,
                    null, composer, 200112, 0, 130512);

            if (p_2.J()) {
                p_2.R();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Content((w0_2) o, (m_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
