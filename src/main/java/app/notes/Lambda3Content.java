/*
 * Draws the rounded share icon tinted with the colour AppColors.getColorPrimary returns for the
 * current composer; NoteEditSingletons holds it as lambda3 under the key this body also traces
 * with.
 */
package app.notes;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ShareKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

import kotlin.Unit;

final class Lambda3Content extends Lambda implements Function2 {
    public static final Lambda3Content instance = new Lambda3Content();

    Lambda3Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // $changed = 18 masks to 18 & 0xb = 2, so a skipping composer keeps the earlier icon;
        // $changed = 1 masks to 1 and the body runs.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1181530358, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-3.<anonymous> (NoteEditScreen.kt:845)");
            }
            // getColorPrimary takes the composer, so the tint is read during composition and again
            // on each run that is not skipped.
            IconKt.Icon(ShareKt.getShare(Icons.Rounded.INSTANCE), "", null, AppColors.getColorPrimary($composer, 0), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        renderContent((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
