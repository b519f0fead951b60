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

/**
 * Draws a single icon with an empty content description, so the icon is not announced by screen
 * readers.
 */
final /* synthetic */ class TimerWidgetLambda1 extends Lambda implements Function2 {
    public static final TimerWidgetLambda1 INSTANCE = new TimerWidgetLambda1();

    TimerWidgetLambda1() {
        super(2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final Composer composer, int i) {
        // Bits 11 of the flags test whether the caller marked the arguments unchanged; only then
        // may the composer skip this group.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-917007018, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-1.<anonymous> (TimerWidgets.kt:133)");
        }
        // Literal 3120 and 4 are the changed and default masks the callee expects; they must stay
        // in step with its parameter list.
        IconKt.Icon(AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), "", null, ColorJava.gray(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
