/*
 * Composable body that renders the description text for the current ModificationResources
 * category, leaving every Text styling argument as passed here. It is registered as lambda7 in
 * FoldersScreenLambdas. It pairs with lambda3, which resolves the label for the same getCategory()
 * value.
 */
package app.folders;

import app.modification.ModificationResources;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FoldersScreenLambda7 extends Lambda implements Function2 {
    public static final FoldersScreenLambda7 INSTANCE = new FoldersScreenLambda7();

    FoldersScreenLambda7() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // For changed = 2 or 6, the mask with 11 gives 2 and the text may be skipped; any other
        // masked result renders it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1357244920, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-7.<anonymous> (FoldersScreen.kt:879)");
            }
            ModificationResources resources = ModificationResources.INSTANCE;
            // The nested calls run from the inside out: getCategory(), then
            // getCategoryDescription(), then stringResource. Unlike lambda3's 16 sp gray label, no
            // colour or size is given here, and the flags 0, 0 and 131070 are passed through.
            TextKt.Text(StringResources_androidKt.stringResource(resources.getCategoryDescription(resources.getCategory()), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
