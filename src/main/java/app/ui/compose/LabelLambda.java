/*
 * Renders one Text whose string comes from stringResource(StringRes.textResource). SurfaceLambda
 * reads it through MainComposeSingletons.getLabelLambda() and places it in the title slot of a
 * TopAppBar. Because the lookup happens during composition, the title reflects the resources
 * active at that time.
 */
package app.ui.compose;

import app.res.StringRes;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class LabelLambda extends Lambda implements Function2 {
    public static final LabelLambda INSTANCE = new LabelLambda();

    LabelLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(502699418, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-12.<anonymous> (MainComposeActivity.kt:1768)");
            }
            // The resource is resolved on every run of this body. Every Text parameter after the
            // string is passed as null, zero or false.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.textResource, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
