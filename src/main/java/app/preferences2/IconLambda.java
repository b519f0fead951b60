/*
 * Singleton two-argument composable body that draws the filled arrow-back icon. invoke casts its
 * arguments to a composer and change flags and forwards them to drawIcon. PreferencesComposables
 * wraps INSTANCE under the same key this body passes to traceEventStart and exposes it through
 * getIconLambda.
 */
package app.preferences2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class IconLambda extends Lambda implements Function2 {

    public static final IconLambda INSTANCE = new IconLambda();

    IconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        drawIcon((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void drawIcon(Composer composer, int changed) {
        // Skips the whole group, with no icon and no trace, when the masked flags equal 2 and the
        // composer is skipping.
        if ((changed & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1649136266, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-2.<anonymous> (PreferencesComposeActivity.kt:158)");
        }
        // The content description is null, so the icon carries no accessibility label.
        IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
