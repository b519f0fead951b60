/*
 * Composable body that takes only the composer and change flags and reads no screen state. It is
 * registered as lambda5 in FoldersScreenLambdas under key -108594699 and exposed through
 * getLambda5().
 */
package app.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ExpandMoreKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

/**
 * Icon with no content description, drawn in ColorJava.gray().
 */
final class FoldersScreenLambda5 extends Lambda implements Function2 {
    public static final FoldersScreenLambda5 INSTANCE = new FoldersScreenLambda5();

    FoldersScreenLambda5() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Masking changed with 11 decides skipping: 2 or 6 give 2 and may skip, while 0 gives 0
        // and draws the icon.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-108594699, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-5.<anonymous> (FoldersScreen.kt:796)");
            }
            // This is the same ColorJava.gray() base that lambda3 copies for its label text. The
            // null modifier and the flags 3120 and 4 are passed through as given.
            IconKt.Icon(ExpandMoreKt.getExpandMore(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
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
