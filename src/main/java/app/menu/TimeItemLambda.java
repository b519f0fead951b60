/*
 * Emits a single menu row with no layout node of its own, so it lands directly in whatever parent
 * composes it. The row has an external-link MenuItem, the outlined task-alt icon, a fixed title,
 * the subtitle "10" and a rounded add-circle trailing icon. It is cached as lambda27.
 */
package app.menu;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.TaskAltKt;
import androidx.compose.material.icons.rounded.AddCircleOutlineKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TimeItemLambda extends Lambda implements Function2 {
    public static final TimeItemLambda INSTANCE = new TimeItemLambda();

    TimeItemLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the row; changed 0 composes it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1454390797, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-27.<anonymous> (Menu.kt:1536)");
            }
            // Same MenuItem as ItemLambda: an external-link TargetAction with empty strings and
            // zero.
            MenuItem menuItem = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null);
            // The booleans and flag integers match the second row of MenuItemsLambda; only the
            // icon and the subtitle text differ.
            MenuKt.menuItemRow(menuItem, 0L, "Задачи", "10", 0L, TaskAltKt.getTaskAlt(Icons.Outlined.INSTANCE), true, false, true, false, false, false, AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x6180db0, 0, 0, 8384144);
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
