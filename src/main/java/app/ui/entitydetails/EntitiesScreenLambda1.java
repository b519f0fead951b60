/*
 * Draws a rounded plus icon, tinted with the theme's icon colour and given no content description,
 * as composable content that takes a Composer and a change mask. EntitiesScreenSingletons wraps
 * its single INSTANCE under the same key that is used for tracing here.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddKt;

import androidx.compose.runtime.Composer;

import theme.AppColors;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class EntitiesScreenLambda1 extends Lambda implements Function2 {
    public static final EntitiesScreenLambda1 INSTANCE = new EntitiesScreenLambda1();

    /**
     * Arity 2 matches the Composer and change-mask arguments that invoke unpacks.
     */
    EntitiesScreenLambda1() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This start is paired with the traceEventEnd below, and both sit behind the same
                // isTraceInProgress check, so nothing is traced while tracing is off.
                ComposerKt.traceEventStart(-1991093254, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-1.<anonymous> (EntitiesScreen.kt:126)");
            }

            IconKt.Icon(AddKt.getAdd(Icons.Rounded.INSTANCE), null, null, theme.ColorsKt.iconColor(composer, 0) /* AppColors.colors: the theme's icon colour */, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The second argument is unboxed through Number, so anything other than a boxed number
        // throws here.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
