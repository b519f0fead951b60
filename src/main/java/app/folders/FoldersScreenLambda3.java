/*
 * Composable body that renders a text label whose string resource id comes from
 * ModificationResources, which maps its current category to a label resource. The text is drawn at
 * 16 sp in a colour derived from the gray base. It is registered once in FoldersScreenLambdas as
 * lambda3, and the string is resolved again each time the body runs, not cached.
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

import androidx.compose.ui.unit.TextUnitKt;
import compose.ColorJava;

final class FoldersScreenLambda3 extends Lambda implements Function2 {
    public static final FoldersScreenLambda3 INSTANCE = new FoldersScreenLambda3();

    FoldersScreenLambda3() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Masking changed with 11 gives 2 for inputs such as 2 or 6, and only then may the label
        // be skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1178117643, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-3.<anonymous> (FoldersScreen.kt:305)");
            }
            ModificationResources resources = ModificationResources.INSTANCE;
            // getCategory() runs first and feeds getCategoryLabel(); that result is passed to
            // stringResource as an Android resource id and resolved within this composition.
            String stringResource = StringResources_androidKt.stringResource(resources.getCategoryLabel(resources.getCategory()), composer, 0);
            // Sp units scale with the user's font-size setting, unlike dp.
            long sp = TextUnitKt.getSp(16);
            // The colour is the base from ColorJava.gray() with its first component set to 0.8;
            // the flags 3456, 0 and 131058 are passed through unchanged.
            TextKt.Text(stringResource, null, ColorJava.copy(ColorJava.gray(), 0.8f), sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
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
