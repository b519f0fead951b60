/*
 * Composable body that shows the folder edit screen for a FolderDetails built from the same
 * default argument list used elsewhere in this package, with null as the second argument. It is
 * registered as lambda10 in FoldersScreenLambdas under key 1037341307.
 */
package app.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FoldersScreenLambda10 extends Lambda implements Function2 {
    public static final FoldersScreenLambda10 INSTANCE = new FoldersScreenLambda10();

    FoldersScreenLambda10() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // For example, changed = 2 or 6 gives 2 after masking with 11, so the body is skipped
        // while the composer is skipping. Changed = 0 or 1 does not give 2, so the body runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1037341307, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-10.<anonymous> (FoldersScreen.kt:942)");
            }
            // Edit screen shown for a folder with all default values.
            FoldersScreenKt.BuildFolderEditScreen(new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null), null, composer, FolderDetails.$stable, 2);
            // The trace end uses the same check as the start, so a section is closed only while
            // tracing is active.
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
