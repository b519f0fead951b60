/*
 * Draws the rounded share icon with a content description read from a string resource through the
 * composer, and skips the group when the change flags and composer state allow it.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ShareKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class HeadlineTextLambda extends Lambda implements Function2 {
    public static final HeadlineTextLambda INSTANCE = new HeadlineTextLambda();

    HeadlineTextLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the icon; changed 0 draws it and
        // resolves the description again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1518798954, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-7.<anonymous> (Menu.kt:689)");
            }
            // Unlike the plain icon bodies, the description is localized through
            // StringRes.headline, so the resource must exist for the current configuration when
            // this composes.
            IconKt.Icon(ShareKt.getShare(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(StringRes.headline, composer, 0), null, (long) 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content, returning Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
