/*
 * Draws AuthComponentsKt.SignUpForm with hard-coded values and no-op callbacks as the body held in
 * AuthComposableSingletons.lambda15; AuthLambda16 places this body inside a Surface.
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

final class AuthLambda15 extends Lambda implements Function2 {
    public static final AuthLambda15 INSTANCE = new AuthLambda15();

    AuthLambda15() {
        super(2);
    }

    /**
     * Example: changed = 7 gives 7 & 11 = 3, so the form is drawn regardless of getSkipping().
     */
    public final void content(Composer composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-747595074, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-15.<anonymous> (AuthComponents.kt:989)");
            }
            // The four callback singletons fill the third to sixth arguments and discard their
            // input. Both state holders are created anew on each run, since nothing here wraps
            // them in remember. One starts true; the other holds errorTitle + ". " + errorDetail,
            // so resources A and B give "A. B".
            AuthComponentsKt.SignUpForm("test@demo.example", "", AuthLambda15Callback1.INSTANCE, AuthLambda15Callback2.INSTANCE, AuthLambda15Callback3.INSTANCE, AuthLambda15Callback4.INSTANCE, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()), SnapshotStateKt.mutableStateOf(StringResources_androidKt.stringResource(StringRes.errorTitle, composer, 0) + ". " + StringResources_androidKt.stringResource(StringRes.errorDetail, composer, 0), SnapshotStateKt.structuralEqualityPolicy()), false, "ExampleApp", composer, 805531062, 256);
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
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
