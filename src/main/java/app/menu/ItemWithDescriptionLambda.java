/*
 * Renders one task-style menu row with a subtitle inside a lazy staggered grid cell. It uses an
 * external-link MenuItem, the outlined task icon, a fixed title and subtitle, and a rounded
 * add-circle trailing icon. It is cached as lambda24 and added second by LazyGridItemLambda,
 * between the plain task row and the account row.
 */
package app.menu;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.TaskKt;
import androidx.compose.material.icons.rounded.AddCircleOutlineKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ItemWithDescriptionLambda extends Lambda implements Function3 {
    public static final ItemWithDescriptionLambda INSTANCE = new ItemWithDescriptionLambda();

    ItemWithDescriptionLambda() {
        // Arity 3 matches the item scope, composer and flags passed by the grid.
        super(3);
    }

    /**
     * Casts the three arguments and forwards them to content; a wrong type fails with a cast
     * error.
     */
    @Override
    public Object invoke(Object $this$item, Object composer, Object changed) {
        content((LazyStaggeredGridItemScope) $this$item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyStaggeredGridItemScope $this$item, Composer $composer, int $changed) {
        // Rejects a null item scope before composition starts.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Example: $changed 16 with a skipping composer skips the row; any other case composes it.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1145039176, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-24.<anonymous> (Menu.kt:1483)");
            }
            // The MenuItem is the same as ItemLambda's: an external-link TargetAction with empty
            // strings and zero.
            MenuItem menuItem = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null);
            // Same booleans and icons as ItemLambda; the subtitle string is present here and the
            // flag integers after the composer differ to match.
            MenuKt.menuItemRow(menuItem, 0L, "Задачи", "Все ваши задачи", 0L, TaskKt.getTask(Icons.Outlined.INSTANCE), true, false, true, true, false, false, AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, $composer, MenuItem.$stable | 0x36180db0, 0, 0, 8383632);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
