package app.auth2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Locale;
import app.res.StringRes;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import compose.DpJava;
import compose.PaddingJava;
import compose.TextAlignJava;

final class AuthLambda13 extends Lambda implements Function3 {
    public static final AuthLambda13 INSTANCE = new AuthLambda13();

    AuthLambda13() {
        super(3);
    }

    public final void content(RowScope $this$Button, Composer composer, int changed) {
        // Null receiver is rejected before drawing.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(508279902, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-13.<anonymous> (AuthComponents.kt:872)");
            }
            // The call fills in the 0.0f and DpJava.dp(0) arguments and leaves the rest to defaults
            // via mask 1.
            Modifier modifier = PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(0));
            // Locale.ROOT upper-casing, not device locale.
            String text = StringResources_androidKt.stringResource(StringRes.submitAction, composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(text, "toUpperCase(...)");
            // Unlike the other label lambdas, this passes a modifier and a TextAlign value. The
            // trailing mask 130556 clears the default bits for those two.
            TextKt.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, TextAlignJava.box(TextAlignJava.center()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
