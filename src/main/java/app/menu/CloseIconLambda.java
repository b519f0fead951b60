/*
 * Draws the rounded calendar-month icon with no content description, and skips its group when the
 * change flags and composer state allow it.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CalendarMonthKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class CloseIconLambda extends Lambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
        // Arity 2 matches the composer and change-flag arguments that invoke unpacks.
        super(2);
    }

    public void content(Composer composer, int changed) {
        // When the masked flags equal 2 and the composer is skipping, nothing is emitted and the
        // group is skipped; otherwise the icon is drawn between optional trace markers.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1846423934, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-5.<anonymous> (Menu.kt:563)");
            }
            // A null content description leaves the icon without an accessibility label.
            IconKt.Icon(CalendarMonthKt.getCalendarMonth(Icons.Rounded.INSTANCE), null, null, (long) 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flag arguments and forwards them to content, returning Unit so the
     * object satisfies Function2.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
