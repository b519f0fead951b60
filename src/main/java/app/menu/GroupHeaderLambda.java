/*
 * Renders a menu group title with a fixed Cyrillic heading; GroupIconLambda places it inside a
 * Surface through the cached lambda18.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class GroupHeaderLambda extends Lambda implements Function2 {
    public static final GroupHeaderLambda INSTANCE = new GroupHeaderLambda();

    GroupHeaderLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the heading; changed 0 composes it
        // again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(676077941, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-18.<anonymous> (Menu.kt:1378)");
            }
            // GroupTitleLambda makes the same call with the same string; only the trace key and
            // label differ.
            MenuKt.menuGroupTitle("Заголовок группы", composer, 6);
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
