/*
 * Draws the filled star icon tinted with the colour AppColors.getColorPrimary gives for the
 * current composer, with a description string and a padding modifier built from DpJava.dp(0) and
 * three 0.0f values. NoteEditSingletons registers it as lambda7, under the same key this body
 * hands to traceEventStart.
 */
package app.notes;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

import kotlin.Unit;

import compose.DpJava;
import compose.PaddingJava;

final class IconDescribedLambda7 extends Lambda implements Function2 {
    public static final IconDescribedLambda7 INSTANCE = new IconDescribedLambda7();

    IconDescribedLambda7() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // For $changed = 2 the masked value is 2, so when getSkipping() is true the star is left
        // as previously composed; $changed = 1 gives 1 & 0xb = 1 and always runs the body.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704062112, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-7.<anonymous> (NoteEditScreen.kt:1224)");
            }
            Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
            // The description is the fixed literal "Localized description" rather than a string
            // resource, so it reads the same in every locale.
            IconKt.Icon(StarKt.getStar(Icons.Filled.INSTANCE), "Localized description", modifier, AppColors.getColorPrimary($composer, 0), $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object p1) {
        Content((Composer) $composer, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
