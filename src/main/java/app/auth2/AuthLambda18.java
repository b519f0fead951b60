/*
 * Draws a Surface coloured by AuthComponentsKt.backgroundColor whose content is lambda17, the
 * SignInForm body; this is the body held in AuthComposableSingletons.lambda18.
 */
package app.auth2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class AuthLambda18 extends Lambda implements Function2 {
    public static final AuthLambda18 INSTANCE = new AuthLambda18();

    AuthLambda18() {
        super(2);
    }

    /**
     * Example: changed = 6 gives 6 & 11 = 2, so the Surface may be skipped when the composer
     * allows it.
     */
    public final void content(Composer composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1516518364, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-18.<anonymous> (AuthComponents.kt:1010)");
            }
            // lambda17 is read through the getter on each draw, so it is whatever that field holds
            // at the time.
            SurfaceKt.Surface(null, null, AuthComponentsKt.backgroundColor(composer, 0), 0L, null, 0.0f, AuthComposableSingletons.INSTANCE.getLambda17(), composer, 1572864, 59);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null mask throws during unboxing before content runs.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
