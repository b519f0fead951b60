/*
 * Draws the leading icon of a BaseItem row inside the IconButton set up by
 * BaseScreen.buildBaseRowInternal. It uses the item's own ImageVector or, when that is null, the
 * outlined Groups icon, tinted gray.
 */
package app.compose.base;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.GroupsKt;


import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import compose.ColorJava;
import compose.DpJava;
import compose.PaddingJava;

final class RowIcon extends Lambda implements Function2 {
    /**
     * The item is read on each run rather than cached, so getIcon is called every time this
     * content composes.
     */
    final BaseItem item;

    RowIcon(BaseItem item) {
        super(2);
        this.item = item;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips drawing when the flags report an unforced, unchanged call and the composer allows
        // skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1452411359, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal.<anonymous>.<anonymous> (BaseScreen.kt:183)");
            }
            Modifier iconModifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
            // Only a null icon triggers the fallback; any non-null ImageVector is drawn as given,
            // with 0dp start padding.
            ImageVector icon = item.getIcon();
            // Falls back to a stock icon when the item has none.
            IconKt.Icon(icon == null ? GroupsKt.getGroups(Icons.Outlined.INSTANCE) : icon, "", iconModifier, ColorJava.gray(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
