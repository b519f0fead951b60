/*
 * Renders one account-style menu row inside a lazy staggered grid cell. The row is built from a
 * MenuItem with an external-link target action and the app's primary colour, a rounded account
 * icon, an outlined settings icon as trailing icon, and fixed title and subtitle strings. The grid
 * calls invoke with the item scope, composer and change flags, and it is cached as lambda25 and
 * added third by LazyGridItemLambda.
 */
package app.menu;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;

import theme.AppColors;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material.icons.rounded.AccountCircleKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

final class ContactItemLambda extends Lambda implements Function3 {
    public static final ContactItemLambda INSTANCE = new ContactItemLambda();

    ContactItemLambda() {
        // Arity 3 matches the item scope, composer and flags that a grid item body receives.
        super(3);
    }

    /**
     * Casts the item scope, composer and flags in order and forwards them to content.
     */
    @Override
    public Object invoke(Object $this$item, Object composer, Object changed) {
        content((LazyStaggeredGridItemScope) $this$item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyStaggeredGridItemScope $this$item, Composer $composer, int $changed) {
        // Fails fast on a null item scope, naming the parameter, before any composition work.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // This body tests mask 81 against 16 rather than 11 against 2. Example: $changed 16 with a
        // skipping composer skips the row, while $changed 0 composes it.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2113000105, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-25.<anonymous> (Menu.kt:1506)");
            }
            // The primary colour is boxed into an object argument for MenuItem; the TargetAction
            // carries empty strings, zero and the external-link type value.
            MenuItem menuItem = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, ColorJava.box(AppColors.getPrimary()), false, 0, null, null, null, -75497473, null);
            // Both icons are fetched from the material icon sets at call time; the settings icon
            // goes in the slot after the six boolean arguments.
            MenuKt.menuItemRow(menuItem, 0L, "user@mail.example", "414 дней с Звондик", 0L, AccountCircleKt.getAccountCircle(Icons.Rounded.INSTANCE), false, false, true, true, false, false, SettingsKt.getSettings(Icons.Outlined.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, $composer, MenuItem.$stable | 0x36180db0, 0, 0, 8383632);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
