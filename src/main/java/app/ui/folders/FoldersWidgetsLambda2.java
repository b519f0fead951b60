/*
 * Draws the same gray rounded add-circle-outline icon as FoldersWidgetsLambda1, kept as a separate
 * stateless Function2 so that FoldersWidgetsComposables can register it under its own key,
 * -450569416. invoke converts the untyped arguments and calls render, which skips the group or
 * draws the icon.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddCircleOutlineKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class FoldersWidgetsLambda2 extends Lambda implements Function2 {
    /**
     * Stateless singleton; the class holds no fields, so every caller can share this one object.
     */
    public static final FoldersWidgetsLambda2 INSTANCE = new FoldersWidgetsLambda2();

    FoldersWidgetsLambda2() {
        // Declares arity 2 to match invoke.
        super(2);
    }

    /**
     * Skips only when (i & 11) == 2 and composer.getSkipping() is true, e.g. i = 2 may skip, i = 3 never
     * does.
     */
    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and the ComposerKt.traceEventEnd() end run only together, both gated by
            // ComposerKt.isTraceInProgress().
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-450569416, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$FoldersWidgetsKt.lambda-2.<anonymous> (FoldersWidgets.kt:291)");
            }
            // Keep this call in step with the other add-icon lambdas if the icon or tint should
            // stay uniform.
            IconKt.Icon(AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), "", null, ColorJava.gray(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException for a non-Composer obj or a non-Number obj2, and
        // with NullPointerException for a null obj2, before render runs.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
