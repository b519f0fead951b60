/*
 * Draws the authTitle string resource in a Text as the body wrapped by
 * AuthComposableSingletons.lambda1; invoke unboxes the arguments and calls content.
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

final class AuthLambda1 extends Lambda implements Function2 {
    public static final AuthLambda1 INSTANCE = new AuthLambda1();

    AuthLambda1() {
        super(2);
    }

    /**
     * Example: changed = 6 gives 6 & 11 = 2, so drawing is skipped when getSkipping() is true;
     * changed = 4 gives 0 and always draws.
     */
    public final void content(Composer composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Tracing runs only while isTraceInProgress() reports it enabled; every traceEventStart() is paired with traceEventEnd() after
            // drawing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1736210643, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-1.<anonymous> (AuthComponents.kt:354)");
            }
            // Only the resolved string and the composer are real arguments; every other slot is a
            // zero or null placeholder, handed over with the trailing masks.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.authTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skip path: the composer keeps this group's earlier output instead of redrawing.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number mask throws at the cast or unboxing before content runs.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
