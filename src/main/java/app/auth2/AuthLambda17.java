/*
 * Draws AuthComponentsKt.SignInForm with hard-coded values and no-op callbacks as the body held in
 * AuthComposableSingletons.lambda17; AuthLambda18 nests it in a Surface.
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

final class AuthLambda17 extends Lambda implements Function2 {
    public static final AuthLambda17 INSTANCE = new AuthLambda17();

    AuthLambda17() {
        super(2);
    }

    /**
     * Example: changed = 2 gives 2 & 11 = 2, so the form is kept as is when skipping is allowed.
     */
    public final void content(Composer composer, int changed) {
        // Draw unless nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-96479384, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-17.<anonymous> (AuthComponents.kt:1011)");
            }
            // The three callback singletons take the third to fifth arguments. Both state holders
            // are built anew on each run: one starts true, and the other holds errorTitle, ". "
            // and errorDetail joined, so resources A and B give "A. B".
            AuthComponentsKt.SignInForm("test@demo.example", "", AuthLambda17Callback1.INSTANCE, AuthLambda17Callback2.INSTANCE, AuthLambda17Callback3.INSTANCE, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()), SnapshotStateKt.mutableStateOf(StringResources_androidKt.stringResource(StringRes.errorTitle, composer, 0) + ". " + StringResources_androidKt.stringResource(StringRes.errorDetail, composer, 0), SnapshotStateKt.structuralEqualityPolicy()), "ExampleApp", composer, 12610998, 0);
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
