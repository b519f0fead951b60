/*
 * Draws the authDescription string resource in a Text as the body held in
 * AuthComposableSingletons.lambda12.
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

final class AuthLambda12 extends Lambda implements Function2 {
    public static final AuthLambda12 INSTANCE = new AuthLambda12();

    AuthLambda12() {
        super(2);
    }

    /**
     * Example: changed = 2 gives 2 & 11 = 2, so the text is left as is when getSkipping() is true
     * and redrawn otherwise.
     */
    public final void content(Composer composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1447226376, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-12.<anonymous> (AuthComponents.kt:841)");
            }
            // Only the resolved string and the composer are real arguments; all other Text slots
            // are zero or null placeholders.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.authDescription, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skip path: this group's earlier output stays.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts and unboxes the raw arguments; a null mask throws before content runs.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
