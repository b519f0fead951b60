/*
 * Draws a gray rounded "create new folder" icon as a reusable composable lambda for a screen's
 * slot. invoke unboxes the Composer and the changed flags, then calls drawIcon. drawIcon either
 * skips the whole group, when nothing changed and the composer allows skipping, or emits the icon
 * inside optional trace markers. INSTANCE is the single shared instance.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CreateNewFolderKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

final class MainScreenFirstLambda extends Lambda implements Function2 {
    public static final MainScreenFirstLambda INSTANCE = new MainScreenFirstLambda();
    MainScreenFirstLambda() {
        super(2);
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 arrives boxed, so it is converted through Number to the int flags that drawIcon
        // expects. The Unit return satisfies Function2.
        drawIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
    public final void drawIcon (Composer $composer, int $changed) {
        // The body runs unless the masked flags equal 2 and the composer is currently skipping. In
        // that one case the previously emitted content is reused.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Tracing start/end calls run only when ComposerKt.isTraceInProgress() reports tracing on, and must stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-389500944, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainScreenKt.lambda-1.<anonymous> (MainScreen.kt:174)");
            }
            // The content description is empty and the tint is a fixed gray from ColorJava. The
            // numeric arguments are passed through to Compose's Icon unchanged.
            IconKt.Icon(CreateNewFolderKt.getCreateNewFolder(Icons.Rounded.INSTANCE), "", null, ColorJava.gray(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when both skip conditions hold, so the composer jumps past this group
        // without redrawing the icon.
        $composer.skipToGroupEnd();
    }
}
