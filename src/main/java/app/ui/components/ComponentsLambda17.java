/*
 * Draws the menu icon tinted with the theme's icon colour. invoke forwards the unboxed flags to
 * content, which either skips or reads ColorsKt.iconColor through the composer and emits the Icon.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ColorsKt;

import kotlin.Unit;

final class ComponentsLambda17 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda17 INSTANCE = new ComponentsLambda17();

    ComponentsLambda17() {
        // Arity 2 matches the composer and the change flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 may skip when the composer allows it; changed = 1 gives 1 & 11 = 1, so the
        // tinted icon is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-72328597, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-17.<anonymous> (Components.kt:1250)");
        }
        // Icons.INSTANCE.getDefault() selects the default icon set for MenuKt.getMenu; the tint
        // comes from the theme on every run, while the description stays null.
        IconKt.Icon(MenuKt.getMenu(Icons.INSTANCE.getDefault()), null, null, ColorsKt.iconColor(composer, 0), composer, 48, 4);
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
