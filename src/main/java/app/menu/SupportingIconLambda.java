/*
 * Draws an icon loaded from a vector drawable resource, with its content description read from a
 * string resource and its tint taken from the app's secondary-text colour. Both resource lookups
 * go through the composer, so they run during composition and are repeated whenever the group is
 * not skipped.
 */
package app.menu;

import theme.AppColors;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.DrawableRes;
import app.res.StringRes;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

final class SupportingIconLambda extends Lambda implements Function2 {
    public static final SupportingIconLambda INSTANCE = new SupportingIconLambda();

    SupportingIconLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips both resource lookups; changed 0
        // repeats them and redraws the icon.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2003925825, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-8.<anonymous> (Menu.kt:700)");
            }
            // The vector helper takes ImageVector.Companion as its receiver when called from Java;
            // the tint is set explicitly from AppColors, where the other icon bodies pass 0 in
            // that slot.
            IconKt.Icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableRes.ICON, composer, 8), StringResources_androidKt.stringResource(StringRes.supporting, composer, 0), null, AppColors.getSecondaryText(), composer, 0, 4);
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
