/*
 * Renders one task-style menu row inside a lazy staggered grid cell. The row has an external-link
 * MenuItem, the outlined task icon, a fixed title, no subtitle and a rounded add-circle trailing
 * icon. It is cached as lambda23 and LazyGridItemLambda adds it first, so it is the grid's first
 * item.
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

final class ItemLambda extends Lambda implements Function3 {
    public static final ItemLambda INSTANCE = new ItemLambda();

    ItemLambda() {
        // Arity 3 matches the grid item scope, composer and flags unpacked by invoke.
        super(3);
    }

    /**
     * Casts the item scope, composer and flags and forwards them to content.
     */
    @Override
    public Object invoke(Object $this$item, Object composer, Object changed) {
        content((LazyStaggeredGridItemScope) $this$item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyStaggeredGridItemScope $this$item, Composer $composer, int $changed) {
        // Fails fast on a null item scope, naming the parameter, before anything is composed.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Example: $changed 16 with a skipping composer skips the row; $changed 0 composes it.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-77656881, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-23.<anonymous> (Menu.kt:1465)");
            }
            // The TargetAction carries empty strings, zero and the external-link type value; the
            // same MenuItem construction is used by ItemWithDescriptionLambda, TimeItemLambda and
            // the first row of MenuItemsLambda.
            MenuItem menuItem = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null);
            // Differs from ItemWithDescriptionLambda only in the null subtitle and the two flag
            // integers after the composer; the booleans and icons are the same.
            MenuKt.menuItemRow(menuItem, 0L, "Задачи", null, 0L, TaskKt.getTask(Icons.Outlined.INSTANCE), true, false, true, true, false, false, AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, $composer, MenuItem.$stable | 0x361801b0, 0, 0, 8383640);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
