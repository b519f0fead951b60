/*
 * Draws the rounded remove-circle-outline icon tinted with ColorJava.gray() as the Function2 body
 * held in MoneyWidgetComposables.lambda2. invoke casts its untyped arguments and calls render.
 * render skips the group or draws the icon, with the trace calls gated around it.
 */
package app.ui.folders;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RemoveCircleOutlineKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class MoneyWidgetLambda2 extends Lambda implements Function2 {
    /**
     * No fields are held, so this single instance can be shared by every caller.
     */
    public static final MoneyWidgetLambda2 INSTANCE = new MoneyWidgetLambda2();

    MoneyWidgetLambda2() {
        // Arity 2 corresponds to invoke's two arguments.
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips only when (i & 11) == 2 and composer.getSkipping() is true, e.g. i = 2 may skip, i = 3 never
        // does.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and the ComposerKt.traceEventEnd() end run only together, both gated by
                // ComposerKt.isTraceInProgress().
                ComposerKt.traceEventStart(-1429310661, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$MoneyWidgetKt.lambda-2.<anonymous> (MoneyWidget.kt:133)");
            }
            // Among the money lambdas, only this one uses RemoveCircleOutline; MoneyWidgetLambda1
            // makes the same call with AddCircleOutline, so the two stay visually paired.
            IconKt.Icon(RemoveCircleOutlineKt.getRemoveCircleOutline(Icons.Rounded.INSTANCE), "", null, ColorJava.gray(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number obj2 fails here with NullPointerException or ClassCastException; a
        // Long is narrowed by intValue.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
