package app.labels.screen;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;


import icons.AppIcons;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

/**
 * Composable content showing a tinted filled icon.
 */
final class Lambda1 extends Lambda implements Function2 {
    public static final Lambda1 INSTANCE = new Lambda1();

    Lambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Skips recomposition when the changed bits report no change and the composer allows
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace key must equal the one this lambda is registered with.
            ComposerKt.traceEventStart(359374351, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-1.<anonymous> (LabelsScreen.kt:393)");
        }
        // The icon has no content description.
        IconKt.Icon(PainterResources_androidKt.painterResource(AppIcons.Filled.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
