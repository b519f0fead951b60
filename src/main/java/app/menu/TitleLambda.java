/*
 * Renders a menu sheet header with a fixed full-name string as its title; TasksIconLambda places
 * it in a Surface through the cached lambda16.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TitleLambda extends Lambda implements Function2 {
    public static final TitleLambda INSTANCE = new TitleLambda();

    TitleLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the header; changed 0 composes it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-648682421, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-16.<anonymous> (Menu.kt:1367)");
            }
            // Unlike CheckboxLambda, the title is a literal, so no resource lookup happens; the
            // remaining header arguments are null or false.
            MenuKt.menuSheetHeader(null, "Иванов Пётр Сергеевич", false, null, null, false, false, false, false, null, null, null, null, composer, 54, 0, 8188);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
