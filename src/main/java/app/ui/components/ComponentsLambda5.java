/*
 * Draws the rounded people icon with a resource-based description and a theme tint. content
 * computes the vector, the tint and the description through the composer, then emits one Icon;
 * invoke only unboxes the flags. It has to run inside a composition that provides resources and
 * the theme.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PeopleKt;

import app.res.StringRes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import theme.ThemeColors;

import kotlin.Unit;

final class ComponentsLambda5 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda5 INSTANCE = new ComponentsLambda5();

    ComponentsLambda5() {
        // Arity 2 matches the composer and change flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // A masked result of 2 with a skipping composer reuses the last icon; changed = 0 masks to
        // 0 and composes it again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1829216962, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-5.<anonymous> (Components.kt:412)");
        }
        ImageVector icon = PeopleKt.getPeople(Icons.Rounded.INSTANCE);
        // The tint is read before the description lookup, so the theme and resource reads happen
        // in that order on every run.
        long tint = ThemeColors.INSTANCE.iconTint(composer, 6);
        // The description comes from StringRes.iconDescription, so it follows the current locale,
        // unlike the literal used by ComponentsLambda4.
        IconKt.Icon(icon, StringResources_androidKt.stringResource(StringRes.iconDescription, composer, 0), null, tint, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
