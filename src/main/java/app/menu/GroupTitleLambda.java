/*
 * Renders a menu group title with a fixed Cyrillic heading; GroupSubIconLambda nests it in a
 * Surface through the cached lambda20.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class GroupTitleLambda extends Lambda implements Function2 {
    public static final GroupTitleLambda INSTANCE = new GroupTitleLambda();

    GroupTitleLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the heading; changed 0 composes it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1204084065, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-20.<anonymous> (Menu.kt:1389)");
            }
            // Same string and call as GroupHeaderLambda; only the trace key and label separate the
            // two.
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
