/*
 * Composable body that draws the rounded Done icon without a description, in the app's icon tint.
 * It is registered as lambda8 in FoldersScreenLambdas and returned by getLambda8().
 */
package app.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DoneKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

import kotlin.Unit;

final class FoldersScreenLambda8 extends Lambda implements Function2 {
    public static final FoldersScreenLambda8 INSTANCE = new FoldersScreenLambda8();

    FoldersScreenLambda8() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Changed = 2 masks to 2 and may skip; changed = 0 masks to 0 and always draws.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-603557638, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-8.<anonymous> (FoldersScreen.kt:900)");
            }
            // The tint comes from AppColors.getIconTint with the composer, as in lambda4, so both
            // icons pick up the same tint source.
            IconKt.Icon(DoneKt.getDone(Icons.Rounded.INSTANCE), null, null, AppColors.getIconTint(composer, 0), composer, 48, 4);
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
