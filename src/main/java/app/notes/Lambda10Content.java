/*
 * Shows, at 18 sp and coloured with ColorJava.copy applied to gray and 0.8f, the string resource
 * that ModificationResources maps from its secondary category. The body is the same as
 * TextLambda5's, but NoteEditSingletons keeps it apart as lambda10 under its own key.
 */
package app.notes;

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

final class Lambda10Content extends Lambda implements Function2 {
    public static final Lambda10Content instance = new Lambda10Content();

    Lambda10Content() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Only the masked pattern 2 with a skipping composer avoids the resource lookup; $changed
        // = 0 gives 0 & 0xb = 0, so the text is rebuilt.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1369833919, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NoteEditScreenKt.lambda-10.<anonymous> (NoteEditScreen.kt:1433)");
            }
            // The resource id comes from ModificationResources on every run of the body, so the
            // text follows whatever secondary category it reports at that time; stringResource
            // then resolves the id through the composer.
            TextKt.Text(StringResources_androidKt.stringResource(ModificationResources.INSTANCE.getCategoryStringRes(ModificationResources.INSTANCE.getSecondaryCategory()), $composer, 0), null, ColorJava.copy(ColorJava.gray(), 0.8f), TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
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
