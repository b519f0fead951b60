/*
 * Singleton composable body that draws a filled clock icon. Its size comes from SizeJava.size with
 * DpJava.dp(28), and its colour is the one AppColors.iconColor returns. CalendarLambdas wraps it
 * under 859544020, the key also passed to traceEventStart.
 */
package app.calendar.compose;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccessTimeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import theme.AppColors;

import kotlin.Unit;

import compose.DpJava;
import compose.SizeJava;

final class LeadingIconLambda extends Lambda implements Function2 {
    public static final LeadingIconLambda instance = new LeadingIconLambda();

    LeadingIconLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // $changed 2 masked by 0xb is 2, so the icon can be skipped; any other masked value draws
        // it again.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(859544020, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-4.<anonymous> (CalendarScreen.kt:290)");
            }
            ImageVector icon = AccessTimeKt.getAccessTime(Icons.Filled.INSTANCE);
            // The colour is read through the composer each time the body runs, not held in this
            // singleton.
            long color = AppColors.iconColor($composer, 0);
            // Passes an empty string as the content description, where the back-arrow body passes
            // null.
            IconKt.Icon(icon, "", SizeJava.size(Modifier.Companion, DpJava.dp(28)), color, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
