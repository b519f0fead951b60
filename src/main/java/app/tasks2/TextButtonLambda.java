package app.tasks2;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f1.j_2;

import java.util.Locale;

import app.res.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import q2.b0_2;

import x.w0_2;

import z2.i_2;
import z2.y_2;

/**
 * Label for a text button, upper-cased and laid out with a fixed font size.
 */
final class TextButtonLambda extends Lambda implements Function3 {
    public static final TextButtonLambda INSTANCE = new TextButtonLambda();

    TextButtonLambda() {
        super(3);
    }

    public final void Content(w0_2 TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The flags are masked with 81 because the receiver scope takes the low bits.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-781359408, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-5.<anonymous> (TasksScreen.kt:656)");
            }
            // Zero padding is applied on one axis; the mask 1 keeps the default for the other.
            j_2 modifierPadding = n_2.k(j_2.a_5, 0.0f, i_2.k(0), 1, null);
            b0_2 small_button = b0_2.b.f();
            // Locale.ROOT keeps the casing the same on every device; under a Turkish locale, for
            // example, "i" would become a dotted capital.
            String upperCase = h2.j_2.b(StringRes.TEXT_BUTTON_LABEL, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The 16 sets the font size in sp. The trailing int masks tell the text call which
            // arguments to fill with defaults.
            TextKt.Text(upperCase, modifierPadding, 0L, y_2.e(16), null, small_button, null, 0L, null, w2.j_2.h(w2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((w0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
