/*
 * Composable body that draws the outlined Delete icon with no content description and the tint
 * held by AppDefaults. It is registered as lambda6 in FoldersScreenLambdas. Unlike lambda4 and
 * lambda8, its tint comes from a singleton getter that takes no composer.
 */
package app.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppDefaults;

import kotlin.Unit;

final class FoldersScreenLambda6 extends Lambda implements Function2 {
    public static final FoldersScreenLambda6 INSTANCE = new FoldersScreenLambda6();

    FoldersScreenLambda6() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Only masked values equal to 2 can skip: 2 & 11 = 2 skips when allowed, while 3 & 11 = 3
        // always draws.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2020624459, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-6.<anonymous> (FoldersScreen.kt:856)");
            }
            // A null description gives the icon no accessibility label, so any label has to come
            // from the control around it.
            IconKt.Icon(DeleteKt.getDelete(Icons.Outlined.INSTANCE), null, null, AppDefaults.INSTANCE.getDefaultTint(), composer, 48, 4);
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
