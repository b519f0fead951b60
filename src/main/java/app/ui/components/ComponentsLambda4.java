/*
 * Draws the outlined history icon with a literal description and a theme tint. invoke unboxes the
 * change flags, and content either skips or reads ThemeColors.iconTint through the composer before
 * emitting the Icon.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.HistoryKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ThemeColors;

import kotlin.Unit;

final class ComponentsLambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda4 INSTANCE = new ComponentsLambda4();

    ComponentsLambda4() {
        // Arity 2, for the composer and flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 may skip; changed = 3 gives 3 & 11 = 3 and redraws the icon with a freshly
        // read tint.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1484481339, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-4.<anonymous> (Components.kt:394)");
        }
        // The description is the fixed English text "Localized description" rather than a
        // resource, so screen readers hear it in every locale; the tint comes from ThemeColors.
        IconKt.Icon(HistoryKt.getHistory(Icons.Outlined.INSTANCE), "Localized description", null, ThemeColors.INSTANCE.iconTint(composer, 6), composer, 48, 4);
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
