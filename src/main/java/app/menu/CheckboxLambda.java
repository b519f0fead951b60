/*
 * Renders a menu sheet header whose title comes from a string resource, resolved through the
 * composer on each composition, and does work only when the composer cannot skip this group.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class CheckboxLambda extends Lambda implements Function2 {
    /**
     * Shared instance; MenuComposables wraps it once as lambda14, and IconLambda places that
     * wrapper inside a Surface.
     */
    public static final CheckboxLambda INSTANCE = new CheckboxLambda();

    CheckboxLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 while the composer is skipping goes straight to skipToGroupEnd;
        // changed 0, or any value while not skipping, composes the header.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2114099489, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-14.<anonymous> (Menu.kt:1356)");
            }
            // The resource lookup needs the composer, so the title is read here during composition
            // and is not stored between runs.
            MenuKt.menuSheetHeader(null, StringResources_androidKt.stringResource(StringRes.label, composer, 0), false, null, null, false, false, false, false, null, null, null, null, composer, 6, 0, 8188);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Unboxes the generic arguments; a non-Composer first argument or a non-Number second fails
     * with a cast error before anything is composed.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
