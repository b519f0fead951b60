/*
 * Draws a Material TopAppBar whose title is LabelLambda, fetched through
 * MainComposeSingletons.getLabelLambda(). The bar's remaining arguments are passed as null or
 * zero. It is held as surfaceLambda.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.AppBarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class SurfaceLambda extends Lambda implements Function2 {
    public static final SurfaceLambda INSTANCE = new SurfaceLambda();

    SurfaceLambda() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // compose unless the changed flags and the composer allow skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1147790046, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-13.<anonymous> (MainComposeActivity.kt:1768)");
            }
            // The title lambda is read from the shared singleton, so each composition passes the
            // same wrapper instance to TopAppBar.
            AppBarKt.TopAppBar(MainComposeSingletons.INSTANCE.getLabelLambda(), null, null, null, 0L, 0L, 0.0f, composer, 6, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only on the skip path, because both trace branches above return first.
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
