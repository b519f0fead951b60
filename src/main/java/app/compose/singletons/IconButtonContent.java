package app.compose.singletons;

import kotlin.jvm.functions.Function2;


import icons.IconSet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.IconKt;

import androidx.compose.ui.res.VectorResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

/**
 * Like IconContent, but the icon is loaded as a vector resource, not a painter.
 */
final class IconButtonContent extends Lambda implements Function2 {
    public static final IconButtonContent INSTANCE = new IconButtonContent();

    IconButtonContent() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // Skips only when nothing changed and the composer allows skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(83511593, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-5.<anonymous> (CallRecordEditScreen.kt:182)");
        }
        // Same masks as IconContent, 3120 and 4, so the same arguments are defaulted.
        IconKt.Icon(VectorResources_androidKt.vectorResource(IconSet.Default.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
