/*
 * Singleton composable body that draws the filled back-arrow icon. CalendarLambdas wraps it under
 * 50967340, the same key used for its trace event.
 */
package app.calendar.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class IconLambda extends Lambda implements Function2 {
    public static final IconLambda instance = new IconLambda();

    IconLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // For example, $changed 10 masked by 0xb is 10, not 2, so the icon is drawn even while the
        // composer is skipping.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(50967340, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-2.<anonymous> (CalendarScreen.kt:186)");
            }
            // The null content description leaves the arrow with no accessibility label.
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts and unboxes the arguments, then returns Unit.INSTANCE, as Function2 requires.
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
