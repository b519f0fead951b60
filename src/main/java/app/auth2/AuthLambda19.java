/*
 * Draws AuthComponentsKt.EmailForm with a hard-coded email, two no-op callbacks and two state
 * holders as the body held in AuthComposableSingletons.lambda19; AuthLambda20 nests it in a
 * Surface.
 */
package app.auth2;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class AuthLambda19 extends Lambda implements Function2 {
    public static final AuthLambda19 INSTANCE = new AuthLambda19();

    AuthLambda19() {
        super(2);
    }

    /**
     * Example: changed = 11 gives 11 & 11 = 11, so the form is drawn.
     */
    public final void content(Composer composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(626583523, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-19.<anonymous> (AuthComponents.kt:1025)");
            }
            // Both state holders are created anew on each run. One starts true; the other joins
            // the errorTitle and errorDetail resources with ". ", so A and B give "A. B".
            AuthComponentsKt.EmailForm("test@demo.example", AuthLambda19Callback1.INSTANCE, AuthLambda19Callback2.INSTANCE, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()), SnapshotStateKt.mutableStateOf(StringResources_androidKt.stringResource(StringRes.errorTitle, composer, 0) + ". " + StringResources_androidKt.stringResource(StringRes.errorDetail, composer, 0), SnapshotStateKt.structuralEqualityPolicy()), composer, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skip path keeps the earlier output.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
