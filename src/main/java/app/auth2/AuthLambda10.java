/*
 * Draws the primaryAction string, upper-cased with Locale.ROOT, through
 * AuthComponentsKt.ButtonText as the RowScope body held in AuthComposableSingletons.lambda10.
 * AuthLambda11 and AuthLambda14 produce the same output under their own keys.
 */
package app.auth2;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Locale;
import app.res.StringRes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import compose.DpJava;

final class AuthLambda10 extends Lambda implements Function3 {
    public static final AuthLambda10 INSTANCE = new AuthLambda10();

    AuthLambda10() {
        super(3);
    }

    /**
     * Example: changed = 16 gives 16 & 81 = 16 and can skip, and changed = 20 also gives 16;
     * changed = 1 gives 1 and always draws.
     */
    public final void content(RowScope $this$TextButton, Composer composer, int changed) {
        // The receiver must not be null; Intrinsics.checkNotNullParameter rejects null before any drawing.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1239920075, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-10.<anonymous> (AuthComponents.kt:730)");
            }
            // The resource is resolved through the passed composer, so this must run inside
            // composition; Locale.ROOT keeps the upper-casing independent of the device locale.
            String text = StringResources_androidKt.stringResource(StringRes.primaryAction, composer, 0).toUpperCase(Locale.ROOT);
            // Throws if upper-casing ever yielded null, so ButtonText never receives null.
            Intrinsics.checkNotNullExpressionValue(text, "toUpperCase(...)");
            // The mask 48 goes with the second argument, the DpJava.dp(0) value.
            AuthComponentsKt.ButtonText(text, DpJava.dp(0), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skip path: the group's earlier output is kept.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-RowScope receiver or a null mask fails at the casts before content runs.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
