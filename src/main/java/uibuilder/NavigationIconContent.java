/*
 * Navigation icon slot for the top app bar: an IconButton whose click runs FinishActivityAction on
 * the captured activity and whose content is the lambda4 back-arrow icon. ScaffoldTopBar in
 * UiBuilderBodyKt creates it with the activity found from the local context and wraps it with
 * rememberComposableLambda.
 */
package uibuilder;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class NavigationIconContent extends Lambda implements Function2 {
    /**
     * FinishActivityAction checks this for null, so a null activity gives a button that does
     * nothing on click.
     */
    final Activity activity;

    NavigationIconContent(Activity activity) {
        super(2);
        this.activity = activity;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-656243597, $changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody.<anonymous>.<anonymous> (UiBuilderActivity.kt:80)");
            }
            // Each run of this body creates a new FinishActivityAction that holds the same
            // activity.
            IconButtonKt.IconButton(new FinishActivityAction(activity), null, false, null, UiBuilderActivitySingletons.instance.getLambda4(), $composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
