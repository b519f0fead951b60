/*
 * Composable screen of the UI builder. A Scaffold's top bar holds a TopAppBar with the lambda3
 * title, a back-arrow button that finishes the current activity, and the empty lambda5 actions;
 * lambda6 is the Scaffold's body. The activity is looked up from LocalContext on each run and
 * captured by the top-bar lambda. Like buildMaterialApp, it opens a restart group, may skip its
 * content, closes the group, and registers a restart lambda that runs buildBody again.
 */
package uibuilder;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.filenames.UiUtils;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.ScaffoldKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import theme.AppColors;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class UiBuilderBodyKt {

    public static final void buildBody(Composer composer0, final int changed) {
        Composer $composer = composer0.startRestartGroup(655686226);
        // Here the whole changed value must be 0 and the composer skipping; Lambda1 and Lambda7
        // both pass 0, so for them skipping depends only on the composer.
        if (changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(655686226, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody (UiBuilderActivity.kt:52)");
            }
            // consume reads LocalContext at this position, and UiUtils.findActivity gets from it
            // the Activity that the back button finishes.
            Activity activity = UiUtils.findActivity($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // Top-bar content; it captures the activity so the navigation icon can finish it.
            final class ScaffoldTopBar extends Lambda implements Function2 {
                ScaffoldTopBar() {
                    super(2);
                }

                public final void content(Composer composer, int changedFlags) {
                    if ((changedFlags & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(509337773, changedFlags, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.BuildBody.<anonymous> (UiBuilderActivity.kt:57)");
                        }
                        // The top-bar color comes from AppColors and is read through this composer
                        // during composition.
                        long backgroundColor = AppColors.instance.topBarBackground(composer, 6);
                        UiBuilderActivitySingletons singletons = UiBuilderActivitySingletons.instance;
                        // The navigation icon is remembered under its own key with a
                        // NavigationIconContent for the current activity, while the title and
                        // actions reuse the shared wrappers.
                        AppBarKt.TopAppBar(singletons.getLambda3(), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-656243597, true, new NavigationIconContent(activity), composer, 54), singletons.getLambda5(), backgroundColor,
                                0L, 0.0F, composer, 3462, 98);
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
            // Only the top bar and the content are supplied. The top bar is remembered under a key
            // equal to the trace key in ScaffoldTopBar, and lambda6 fills the body.
            ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(509337773, true, new ScaffoldTopBar(), $composer, 54), null, null, null, 0, false, null,
                    false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, UiBuilderActivitySingletons.instance.getLambda6(), $composer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The group is closed whether the content was skipped or emitted, and only then is a
        // restart lambda attached.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class BodyRestart extends Lambda implements Function2 {
                BodyRestart() {
                    super(2);
                }

                public final void content(Composer composer, int changedFlags) {
                    // changed | 1 is never 0 before updateChangedFlags runs; for example, an
                    // initial 0 becomes 1.
                    UiBuilderBodyKt.buildBody(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The registered lambda replaces the scope's restart action, so later restarts call
            // buildBody through BodyRestart.
            scope.updateScope(new BodyRestart());
        }
    }

}
