/*
 * Composable body that draws the filled Add icon with the fixed content description "Localized
 * description". It is wrapped as lambda2 in FoldersScreenLambdas, which has no getter for it, so
 * it is reached only through that static field.
 */
package app.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FoldersScreenLambda2 extends Lambda implements Function2 {
    public static final FoldersScreenLambda2 INSTANCE = new FoldersScreenLambda2();

    FoldersScreenLambda2() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Changed values of 2 or 6 mask to 2 and allow skipping. A value of 0 masks to 0 and
        // forces the icon to be drawn.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1001584099, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-2.<anonymous> (FoldersScreen.kt:129)");
            }
            // The null modifier and 0L tint are passed as given, together with the flags 48 and
            // 12.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed count is unboxed through Number.intValue, so a null value throws before
        // render is reached.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
