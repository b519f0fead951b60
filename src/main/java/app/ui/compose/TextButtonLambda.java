package app.ui.compose;

import androidx.compose.foundation.layout.n_2;

import app.res.StringRes;

import f1.j_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import m0.a4_2;

import q2.b0_2;

import s0.m_2;
import s0.p_2;

import x.w0_2;

import z2.i_2;
import z2.y_2;

/**
 * Content of a text button: upper-cased resource label.
 */
final class TextButtonLambda extends Lambda implements Function3 {
    public static final TextButtonLambda INSTANCE = new TextButtonLambda();

    TextButtonLambda() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((w0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(w0_2 buttonScope, m_2 composer, int i) {
        // Fails fast when the button scope receiver is null.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // compose unless the changed flags and the composer allow skipping
        if ((i & 81) != 16 || !composer.w()) {
            if (p_2.J()) {
                p_2.S(-1594322730, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-5.<anonymous> (MainComposeActivity.kt:1062)");
            }
            // Vertical padding of 0 dp; mask 1 leaves horizontal padding at its default.
            j_2 modifier = n_2.k(j_2.a_5, 0.0f, i_2.k(0), 1, null);
            b0_2 fontWeight = b0_2.b.f();
            // Locale.ROOT keeps upper-casing independent of the device locale.
            String label = h2.j_2.b(StringRes.buttonTextResource, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
            // Text is 16 sp; the flags mark modifier, size and weight as static, and mask 130516
            // marks which arguments are given.
            a4_2.b(label, modifier, 0L, y_2.e(16), null, fontWeight, null, 0L, null, w2.j_2.h(w2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
            if (p_2.J()) {
                p_2.R();
            }
        } else {
            // Skip path reuses the previous output.
            composer.B();
        }
    }
}
