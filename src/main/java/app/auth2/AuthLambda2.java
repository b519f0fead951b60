/*
 * Draws the authMessage string resource in a Text as lambda2's body, testing for the skip case
 * first and returning early from it.
 */
package app.auth2;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class AuthLambda2 extends Lambda implements Function2 {
    public static final AuthLambda2 INSTANCE = new AuthLambda2();

    AuthLambda2() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        int i;
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed = 2 with skipping enabled returns here, so neither tracing nor Text
            // runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            i = changed;
            // The key matches the one AuthComposableSingletons gives lambda2.
            ComposerKt.traceEventStart(-1352085764, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-2.<anonymous> (AuthComponents.kt:383)");
        } else {
            i = changed;
        }
        // Placeholders fill every Text slot except the string and the composer.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.authMessage, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            // Closes the trace only if tracing still reports in progress after drawing.
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number mask throws at the cast or unboxing before content runs.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
