/*
 * Composable body that draws the rounded Send icon with an empty content description, a padding
 * modifier built from zero values, and the app's icon tint, which is read through the composer. It
 * is registered as lambda4 in FoldersScreenLambdas and returned by getLambda4().
 */
package app.folders;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SendKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

import kotlin.Unit;

import compose.DpJava;
import compose.PaddingJava;

final class FoldersScreenLambda4 extends Lambda implements Function2 {
    public static final FoldersScreenLambda4 INSTANCE = new FoldersScreenLambda4();

    FoldersScreenLambda4() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // With changed = 6, 6 & 11 is 2, so the icon may be skipped. With changed = 1 the result
        // is 1, so it is drawn.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1897397133, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-4.<anonymous> (FoldersScreen.kt:330)");
            }
            // All four padding values are zero. The first goes through DpJava.dp, while the other
            // three are raw 0.0f floats.
            Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
            // The description is an empty string rather than the null used by the other icons
            // here. The tint comes from AppColors.getIconTint, which takes the composer, so it is
            // resolved inside this composition.
            IconKt.Icon(SendKt.getSend(Icons.Rounded.INSTANCE), "", modifier, AppColors.getIconTint(composer, 0), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
